/*
 * Sets the recommended-questions title and requests the topic list from the server once, when the
 * screen is created. The only visible effect of the reply here is an error toast with the server
 * message when the code is not 200.
 */
package com.braremex.financing.activity;

import com.braremex.financing.R;
import com.braremex.financing.bean.TopicBean;
import com.braremex.financing.databinding.ActivityQuestionListBinding;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;

/**
 * 推荐问题列表
 */
public class QuestionListActivity extends BaseActivity<ActivityQuestionListBinding> {
    @Override
    public ActivityQuestionListBinding getViewBindingRoot() {
        return ActivityQuestionListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.question_list);
        
        // The request runs once per initView; nothing on this screen triggers it again.
        getQuestionList();
    }

    private void getQuestionList() {
        Http.getHttpService().getTopic()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<TopicBean>(mThis) {
                    @Override
                    protected void onCommonNext(TopicBean result) {
                        if(result.getCode()!=200){
                            ToastyManager.error(result.getMsg());
                        }
                    }
                });
    }
    
}
