/*
 * Edits the logged-in user's nickname, introduction and sex, then saves them and refreshes the
 * cached profile. initView fills the fields from userInfoBean and attaches the change-tracking
 * watcher only afterwards. As a result the save button starts disabled, and checkUpdate enables it
 * only when something differs from the stored values. save sends the update; on success
 * getUserInfo fetches the profile again, stores it in MMKV and userInfoBean, closes the screen and
 * posts message 100007.
 */
package com.braremex.financing.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.braremex.financing.R;
import com.braremex.financing.bean.CommonListBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ReqUpdateUserBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.databinding.ActivityUserInfoBinding;
import com.braremex.financing.dialog.BottomMenuPopupWindow;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    private BottomMenuPopupWindow popupWindow;
    /**
     * Used only in the "n/max" counter text here; this class does not cut input to this length.
     */
    private int maxLength = 50;
    /**
     * Shared by the nickname and introduction fields, so an edit to either reruns checkUpdate.
     */
    private TextWatcher textWatcher;

    @Override
    public ActivityUserInfoBinding getViewBindingRoot() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.User_Info);
        //将编辑展示出来
        binding.layoutTitle.tvTitleSave.setText(R.string.Save);
        binding.layoutTitle.tvTitleSave.setVisibility(View.VISIBLE);

        //显示原来数据
        binding.etNickname.setText(userInfoBean.getNickName());
        binding.tvSex.setText(Utils.getSex(userInfoBean.getSex()));
        // The counter watcher is added before the introduction is filled, so the setText below
        // already shows its length; for example, a 12-character remark gives "12/50".
        binding.etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvIntroductionLength.setText(s.length() + "/" + maxLength);
            }
        });
        binding.etIntroduction.setText(userInfoBean.getRemark());

        // The button starts disabled in the translucent colour. The change watcher is attached
        // only after both fields are filled, so those initial setText calls do not enable it.
        binding.layoutTitle.tvTitleSave.setSolid(Color.parseColor("#801B69ED"));
        binding.layoutTitle.tvTitleSave.setEnabled(false);
        textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkUpdate();
            }
        };
        binding.etNickname.addTextChangedListener(textWatcher);
        binding.etIntroduction.addTextChangedListener(textWatcher);
        binding.layoutTitle.tvTitleSave.setOnClickListener(view -> {
            save();
        });
        binding.tvSex.setOnClickListener(view -> {
            // popupWindow is created by initDialog at the end of initView; this listener reads it
            // only when tapped.
            popupWindow.showAsDropDown(binding.layoutTitle.getRoot());
        });
        initDialog();
    }

    private void checkUpdate() {
        // An empty nickname does not count as a change, but a changed introduction or sex still
        // enables saving.
        boolean nicknameNotEmpty = !Utils.isEmpty(binding.etNickname.getText().toString());
        boolean nicknameChange = !TextUtils.equals(binding.etNickname.getText().toString(), userInfoBean.getNickName());
        // A null stored remark is compared as empty text, so an empty box against no remark is no
        // change.
        boolean introChange = !TextUtils.equals(binding.etIntroduction.getText(), userInfoBean.getRemark() == null ? "" : userInfoBean.getRemark());
        // Sex is compared as display text, using Utils.getSex on the stored value.
        boolean sexChange = !TextUtils.equals(binding.tvSex.getText(), Utils.getSex(userInfoBean.getSex()));
        boolean check = (nicknameNotEmpty && nicknameChange) || introChange || sexChange;
        //是否能够点击
        binding.layoutTitle.tvTitleSave.setSolid(getResources().getColor(check ? R.color.blue : R.color.blue_disable));
        binding.layoutTitle.tvTitleSave.setEnabled(check);
    }

    private void initDialog() {
        List<CommonListBean> list = new ArrayList<>();
        list.add(new CommonListBean(getString(R.string.man)));
        list.add(new CommonListBean(getString(R.string.woman)));
        // Menu positions 0 and 1 map to the man and woman labels, in the order the list was built.
        // The label text is what save later converts back.
        popupWindow = new BottomMenuPopupWindow(mThis).builder().setonItemClickListener((adapter,view,position) -> {
            popupWindow.dismiss();
            switch (position) {
                case 0:
                    binding.tvSex.setText(R.string.man);
                    break;
                case 1:
                    binding.tvSex.setText(R.string.woman);
                    break;
                default:
            }
            // Rerun by hand, since the sex label has no text watcher.
            checkUpdate();
        }).setData(list);
    }

    private void save() {
        // The phone number is sent unchanged from userInfoBean. An introduction that Utils.isEmpty
        // rejects is sent as an empty string, and sex is converted from the label by Utils.getSex.
        Http.getHttpService().updateUser(
                new ReqUpdateUserBean(userInfoBean.getUserId(),binding.etNickname.getText().toString(),userInfoBean.getPhonenumber(), Utils.isEmpty(binding.etIntroduction.getText().toString()) ? "" : binding.etIntroduction.getText().toString(),Utils.getSex(binding.tvSex.getText().toString()))
        )
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis){
                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        if (baseHttpResult.getCode()==200){
                            ToastyManager.success(baseHttpResult.getMsg());
                            getUserInfo();
                        }else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    public void getUserInfo() {
        Http.getHttpService().getInfo()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<UserInfoBean>(mThis) {
                    @Override
                    protected void onCommonNext(UserInfoBean baseHttpResult) {
                        if (baseHttpResult.getCode()==200) {
                            // The fresh profile is stored both in MMKV and in the userInfoBean
                            // field before the screen closes. A non-200 reply leaves the screen
                            // open with no message.
                            MMKVUtils.putUserInfo(baseHttpResult.getUser());
                            userInfoBean=baseHttpResult.getUser();
                            finish();
                            // Message 100007 makes UserCommunityActivity reload its profile.
                            EventBus.getDefault().post(new EventMessageBean(100007));
                        }
                    }
                });
    }
}
