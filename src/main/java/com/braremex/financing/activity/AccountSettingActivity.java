/*
 * Builds the account-security screen from the base class's binding and userInfoBean. It shows the
 * masked phone number and restores the personalization switch from MMKV storage. Taps go to the
 * phone, password and account-removal screens. Changing the phone number first passes through a
 * confirmation dialog, and every switch toggle is written straight back to storage.
 */
package com.braremex.financing.activity;

import com.braremex.financing.R;
import com.braremex.financing.databinding.ActivityAccountSettingBinding;
import com.braremex.financing.dialog.MyAlertDialog;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.Utils;
import com.braremex.financing.widget.SwitchView;

public class AccountSettingActivity extends BaseActivity<ActivityAccountSettingBinding> {

  @Override
  public ActivityAccountSettingBinding getViewBindingRoot() {
    return ActivityAccountSettingBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initView() {
    binding.layoutTitle.tvTitle.setText(R.string.Account_Security);
    binding.stvPhone.setRightString(Utils.mobileHideMid(userInfoBean.getPhonenumber()));
    binding.svPersonalization.setOpened(MMKVUtils.getPersonalization());

    binding.stvPhone.setOnClickListener(view -> new MyAlertDialog(mThis)
      .builder()
      .setTitle(R.string.Update_Phone_Tip)
      .setMsg(getString(R.string.Update_Phone_Tip2) + Utils.mobileHideMid(userInfoBean.getPhonenumber()))
      .setLeftButton(R.string.cancel)
      .setRightButton(R.string.Confirm, v -> startActivity(UpdatePhoneFirstActivity.class))
      .show());

    binding.stvUpdatePassword.setOnClickListener(view -> startActivity(UpdatePasswordActivity.class));

    binding.stvDestroy.setOnClickListener(view -> startActivity(DestroyAccountActivity.class));

    // Each callback sets the switch's shown state and stores the same value, so the value restored
    // on the next initView matches what the user last saw.
    binding.svPersonalization.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
      @Override
      public void toggleToOn(SwitchView view) {
        view.setOpened(true);
        MMKVUtils.putPersonalization(true);
      }

      @Override
      public void toggleToOff(SwitchView view) {
        view.setOpened(false);
        MMKVUtils.putPersonalization(false);
      }
    });
  }
}
