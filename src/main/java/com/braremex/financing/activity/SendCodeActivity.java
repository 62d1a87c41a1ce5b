/*
 * Shows a masked phone number, asks the server to send a verification code to it when the screen
 * opens and whenever the send text is tapped, and submits the code once six characters are
 * entered. initView reads the phone and the mode from the Intent extras that getIntent writes. It
 * then calls sendCode, and a 200 reply starts a countdown on the send text. When the code is
 * complete, checkCode sends the same request body to one of two endpoints, chosen by isUpdate. A
 * successful update shows the message and calls ActivityManager.tokenError; a successful
 * verification opens UpdatePhoneFirstActivity with the code. The countdown is created on first use
 * and cancelled in onDestroy.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.braremex.financing.R;
import com.braremex.financing.bean.ReqUpdateUserBean;
import com.braremex.financing.databinding.ActivitySendCodeBinding;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ActivityManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.CountDownTimerUtil;
import com.braremex.financing.utils.Utils;

/**
 * 发送验证码界面，可以带入手机号和是否需要修改手机号
 */
public class SendCodeActivity extends BaseActivity<ActivitySendCodeBinding> {

    // 倒计时
    private CountDownTimerUtil countDownTimerUtil;
    // 手机号
    private String phone;
    // 是否是修改手机号
    private boolean isUpdate;

    @Override
    public ActivitySendCodeBinding getViewBindingRoot() {
        return ActivitySendCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 获取手机号
        phone = getIntent().getStringExtra("data");
        // A missing "data1" extra reads as false, so a caller that omits it gets the verification
        // path, not the phone update.
        isUpdate = getIntent().getBooleanExtra("data1", false);
        // Only the masked form from Utils.mobileHideMid is displayed; the full number stays in the
        // phone field and is what every request sends.
        binding.tvPhone.setText(Utils.mobileHideMid(phone));

        // The lambda's argument is not used; checkCode reads the code from the view again, which
        // is also where the six-character rule is enforced.
        binding.vcvLoginCode.setOnCodeCompleteListener(loginCode -> checkCode());

        // 获取验证码
        sendCode();

        // A tap sends a new code request; the countdown only restarts after the server replies
        // with 200.
        binding.tvSend.setOnClickListener(v -> sendCode());
    }

    /**
     * Both branches build the request from the user id, the phone passed in and the entered code;
     * they differ only in the endpoint called and in what follows a 200 reply.
     */
    private void checkCode() {
        // 如果输入的验证码不足6位，不能提交
        if (binding.vcvLoginCode.getCode().length() != 6) {
            // For example, a five-character code returns here without a request or a toast.
            return;
        }
        // 如果是需要修改手机号
        if (isUpdate) {
            // 提交手机号和验证码
            Http.getHttpService().updatePhoneNumber(ReqUpdateUserBean.getUpdatePhoneBean(userInfoBean.getUserId(), phone, binding.vcvLoginCode.getCode()))
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                        @Override
                        protected void onCommonNext(BaseHttpResult baseHttpResult) {
                            // 请求成功，提示新手机号生效了
                            if (baseHttpResult.getCode() == 200) {
                                ToastyManager.success(baseHttpResult.getMsg());
                                // 然后重新登录
                                ActivityManager.getActivityManager().tokenError();
                            } else {
                                ToastyManager.error(baseHttpResult.getMsg());
                            }
                        }
                    });
        } else {
            // 校验手机号
            Http.getHttpService().verifyPhonenumber(ReqUpdateUserBean.getUpdatePhoneBean(userInfoBean.getUserId(), phone, binding.vcvLoginCode.getCode()))
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                        @Override
                        protected void onCommonNext(BaseHttpResult baseHttpResult) {
                            // 校验成功，跳转 输入新手机号 页面
                            if (baseHttpResult.getCode() == 200) {
                                // The entered code is passed to the next screen so that it travels
                                // on with the phone change.
                                startActivity(UpdatePhoneFirstActivity.getIntent(mThis, binding.vcvLoginCode.getCode()));
                            } else {
                                ToastyManager.error(baseHttpResult.getMsg());
                            }
                        }
                    });
        }
    }

    private void sendCode() {
        Http.getHttpService().getCode(phone)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        // Any code other than 200 shows the server message and leaves the send
                        // text untouched, so the user can tap it to try again.
                        if (baseHttpResult.getCode() == 200) {
                            // 开始倒计时
                            startCountDownTimer();
                        } else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 传入 手机号、是否是修改
     * 跳转到发送验证码界面
     */
    public static Intent getIntent(Context context, String phone, boolean isUpdate) {
        // The keys "data" and "data1" must match the ones read in initView, or the screen gets a
        // null phone and the default mode.
        Intent intent = new Intent(context, SendCodeActivity.class);
        intent.putExtra("data", phone);
        intent.putExtra("data1", isUpdate);
        return intent;
    }

    /**
     * 启动 倒计时组件
     */
    private void startCountDownTimer() {
        // The timer is built once and reused, so later sends restart the same instance on tvSend
        // instead of adding more timers.
        if (countDownTimerUtil == null) {
            countDownTimerUtil = new CountDownTimerUtil(binding.tvSend, getString(R.string.send_code), getString(R.string.Resend_Tip), Color.parseColor("#1B69ED"));
        }
        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer stays null when no code request ever returned 200, because only
        // startCountDownTimer creates it.
        if (countDownTimerUtil != null) {
            // 取消倒计时
            countDownTimerUtil.cancel();
        }
    }
}
