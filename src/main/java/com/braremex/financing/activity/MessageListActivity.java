/*
 * Lists the user's messages under two tabs, with type "0" as the first tab and "1" as the second.
 * getData requests the list for the current user and type. Each call bumps requestSeq, so only the
 * reply to the newest request replaces the shared list. initListView then switches between the
 * list and the empty view and binds the adapter. Tapping an unread item posts a read log, marks it
 * read locally, sets result 10002 and, in tab "0", opens the article.
 */
package com.braremex.financing.activity;

import android.view.View;

import com.braremex.financing.R;
import com.braremex.financing.adapter.UserMessageAdapter;
import com.braremex.financing.bean.MessageBean;
import com.braremex.financing.bean.ReqWebSocketLogBean;
import com.braremex.financing.databinding.ActivityMessageListBinding;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> {
    
    /**
     * One list instance is shared with the adapter; it is cleared and refilled in place, never
     * replaced.
     */
    private List<MessageBean.Rows> list = new ArrayList<>();
    private UserMessageAdapter adapter;
    /**
     * Example: the first load gets seq 1; if tab "1" is tapped before that reply arrives it gets
     * seq 2, so the later reply for seq 1 is dropped.
     */
    private int requestSeq;
    /**
     * The tab key is sent to the server and passed to the adapter; "0" matches the first tab,
     * which is selected at start.
     */
    private String type = "0";
    @Override
    public ActivityMessageListBinding getViewBindingRoot() {
        return ActivityMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.message);
        binding.tvTitle1.setSelected(true);


        binding.layoutList.layoutEmptyView.tvListEmpty.setText(R.string.no_message);
        binding.layoutList.layoutEmptyView.ivListEmpty.setImageResource(R.drawable.no_message);
        
        // Refresh only, no paging: each pull reloads the whole list for the current tab.
        binding.layoutList.srlListContent.setEnableRefresh(true).setEnableLoadMore(false);
        binding.layoutList.srlListContent.setOnRefreshListener(refreshLayout -> getData());

        
        onClick();
        
        getData();
    }

    private void getData() {
        // Cleared when the latest reply arrives so each load replaces the items instead of
        // appending. After a failed load the previous items stay.
        final int seq = ++requestSeq;
        Http.getHttpService().messageList(userInfoBean.getUserId(),null,type)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<MessageBean>(mThis) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the refresh spinner on failure as well, so it does not keep
                        // spinning.
                        binding.layoutList.srlListContent.finishRefresh();
                    }
                    
                    @Override
                    protected void onCommonNext(MessageBean result) {
                        // The spinner is stopped before the staleness check, so an outdated reply
                        // still ends it.
                        binding.layoutList.srlListContent.finishRefresh();
                        if(seq != requestSeq){
                            return;
                        }
                        if(result.getCode()==200){
                            list.clear();
                            Utils.listAddAll(list,result.getRows());
                            initListView();
                        }else {
                            ToastyManager.error(result.getMsg());
                        }

                    }
                });
    }

    private void initListView() {
        if(Utils.listEmpty(list)){
            binding.layoutList.nsvList.setVisibility(View.GONE);
            binding.layoutList.layoutEmptyView.getRoot().setVisibility(View.VISIBLE);
        }else {
            binding.layoutList.nsvList.setVisibility(View.VISIBLE);
            binding.layoutList.layoutEmptyView.getRoot().setVisibility(View.GONE);
            
            // The adapter is created once over the same list; later loads pass that list back
            // through setList.
            if(adapter== null){
                adapter = new UserMessageAdapter(R.layout.item_message,list);
                binding.layoutList.rvList.setAdapter(adapter);
            }else {
                adapter.setList(list);
            }

            adapter.setType(type);
            
            // The click listener is set again on every non-empty load. Items whose getType() is 1
            // only show the "article does not exist" toast.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                if(list.get(position).getType()==1){
                    ToastyManager.error(R.string.Article_Not_Exist);
                }else {
                    readMessage(position);
                }
            });
        }
    }
    
    private void readMessage(int position){
        // A code of 1 marks an already-read message: no request is sent, and in tab "0" the
        // article opens directly.
        if(list.get(position).getCode()==1){
            
            if(type.equals("0")) {
                Utils.toArticleDetail(mThis, list.get(position).getArticleId(), list.get(position).getArticleType());
            }
            
            return;
        }
        Http.getHttpService().webSocketLog(new ReqWebSocketLogBean(list.get(position).getId(),"1"))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult result) {
                        if(result.getCode()==200){
                            
                            // Result 10002 tells the opening screen that a message's read state
                            // changed.
                            setResult(10002);
                            
                            // The local flag is updated so a second tap on this item takes the
                            // early path above without another request.
                            list.get(position).setCode(1);
                            adapter.notifyItemChanged(position);

                            if(type.equals("0")) {
                                Utils.toArticleDetail(mThis, list.get(position).getArticleId(), list.get(position).getArticleType());
                            }
                        }else {
                            ToastyManager.error(result.getMsg());
                        }
                    }
                });
    }
    
    public void onClick() {
        // Each tab click updates the selection and underline, sets type and reloads; tapping the
        // active tab also reloads.
        binding.tvTitle1.setOnClickListener(v -> {
            binding.tvTitle1.setSelected(true);
            binding.viewTitleLine1.setVisibility(View.VISIBLE);
            binding.tvTitle3.setSelected(false);
            binding.viewTitleLine3.setVisibility(View.GONE);
            type = "0";
            getData();
        });
        
        binding.tvTitle3.setOnClickListener(v -> {
            binding.tvTitle1.setSelected(false);
            binding.viewTitleLine1.setVisibility(View.GONE);
            binding.tvTitle3.setSelected(true);
            binding.viewTitleLine3.setVisibility(View.VISIBLE);
            type = "1";
            getData();
        });
    }
    
}
