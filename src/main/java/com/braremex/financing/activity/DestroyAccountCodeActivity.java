/*
 * Lets the signed-in user cancel their account by entering a six-digit code sent to their phone,
 * then sends that code with their user id and phone number to the cancelUser endpoint. A code
 * request is sent as soon as the view is built, and again each time tvPhone is tapped. A 200 reply
 * to that request starts a countdown on tvPhone. The submit button stays disabled and tinted
 * blue_disable until the code view reports exactly six characters. A 200 cancel reply shows the
 * server message and then calls the activity manager's tokenError; any other code shows the
 * message as an error.
 */
package com.braremex.financing.activity;

import android.graphics.Color;

import com.braremex.financing.R;
import com.braremex.financing.bean.ReqCancelUserBean;
import com.braremex.financing.databinding.ActivityDestroyAccountCodeBinding;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ActivityManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.CountDownTimerUtil;

public class DestroyAccountCodeActivity extends BaseActivity<ActivityDestroyAccountCodeBinding> {
    private CountDownTimerUtil countDownTimerUtil;

    @Override
    public ActivityDestroyAccountCodeBinding getViewBindingRoot() {
        return ActivityDestroyAccountCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Submit starts disabled so nothing can be sent before a complete code is entered.
        binding.stvSubmit.setSolid(getResources().getColor(R.color.blue_disable));
        binding.stvSubmit.setEnabled(false);

        binding.vcvLoginCode.setOnCodeCompleteListener(code -> {
            // The same length test sets both colour and enabled state: a 5-character code leaves
            // the button grey and disabled, and 6 characters turns it blue and enables it.
            binding.stvSubmit.setSolid(code.length() == 6 ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.blue_disable));
            binding.stvSubmit.setEnabled(code.length() == 6);
        });
        // The first code request fires on entry, with no tap needed.
        sendCode();
        binding.tvPhone.setOnClickListener(v -> sendCode());

        binding.stvSubmit.setOnClickListener(v -> destroy_2());
    }

    private void destroy_2() {
        // User id and phone come from the inherited userInfoBean, while the code is read from the
        // view at click time.
        Http.getHttpService().cancelUser(new ReqCancelUserBean(userInfoBean.getUserId(), binding.vcvLoginCode.getCode(), userInfoBean.getPhonenumber())).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
            @Override
            protected void onCommonNext(BaseHttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    ToastyManager.success(httpResult.getMsg());
                    // The success message is shown before tokenError is called.
                    ActivityManager.getActivityManager().tokenError();
                } else {
                    ToastyManager.error(httpResult.getMsg());
                }
            }
        });
    }

    private void sendCode() {
        Http.getHttpService().getCode(userInfoBean.getPhonenumber()).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
            @Override
            protected void onCommonNext(BaseHttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    // The countdown starts only when the server accepts the request; any other
                    // reply just shows its message.
                    startCountDownTimer();
                } else {
                    ToastyManager.error(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * 验证码计时
     */
    private void startCountDownTimer() {
        // Created once on the first successful send and reused, so later sends restart the same
        // instance.
        if (countDownTimerUtil == null) {
            countDownTimerUtil = new CountDownTimerUtil(binding.tvPhone, getString(R.string.send_code), Color.parseColor("#1B69ED"));
        }
        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if no code request ever succeeded.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
    }
}
