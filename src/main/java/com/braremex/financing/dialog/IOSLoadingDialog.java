/*
 * Fragment-based loading dialog with a transparent, undimmed, untitled window, shown through
 * showAllowingStateLoss so it can be added after the host has saved its state. The dialog listens
 * for its own key presses: Back finishes the host activity unless that activity is MainActivity or
 * LoginActivity. setOnTouchOutside has to be called before the view is created, because
 * onCreateView reads it.
 */
package com.braremex.financing.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.braremex.financing.R;
import com.braremex.financing.activity.LoginActivity;
import com.braremex.financing.activity.MainActivity;

import java.lang.reflect.Field;

public class IOSLoadingDialog extends DialogFragment implements DialogInterface.OnKeyListener{
    private String hintMsg = "正在加载";

    private boolean onTouchOutside = false;

    public IOSLoadingDialog() {
    }

    public IOSLoadingDialog setHintMsg(String hint) {

        if (!hint.isEmpty()) {

            hintMsg = hint;

        }

        return this;

    }




    public void showAllowingStateLoss(FragmentManager manager, String tag) {

        try {

            // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection to what
            // show would set, since this path adds the fragment with its own transaction. If a
            // field is missing, the error is printed and the transaction still runs.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");

            mDismissed.setAccessible(true);

            mDismissed.set(this, false);

        } catch (NoSuchFieldException e) {

            e.printStackTrace();

        } catch (IllegalAccessException e) {

            e.printStackTrace();

        }

        try {

            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");

            mShownByMe.setAccessible(true);

            mShownByMe.set(this, true);

        } catch (NoSuchFieldException e) {

            e.printStackTrace();

        } catch (IllegalAccessException e) {

            e.printStackTrace();

        }

        FragmentTransaction ft = manager.beginTransaction();

        ft.add(this, tag);

        // commitAllowingStateLoss does not throw when the FragmentManager has already saved its
        // state, which a plain commit would.
        ft.commitAllowingStateLoss();

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Dialog window = getDialog();

        window.getWindow().setDimAmount(0f);

        window.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // requestWindowFeature must run before the dialog window receives its content view.
        window.requestWindowFeature(Window.FEATURE_NO_TITLE);

        window.setCanceledOnTouchOutside(onTouchOutside);

        View v = inflater.inflate(R.layout.ios_dialog_loading, container);

        window.setOnKeyListener(this);

        return v;

    }



    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if(keyCode== KeyEvent.KEYCODE_BACK){

           FragmentActivity activity = getActivity();
           // Returning true consumes Back so the dialog's default cancel does not also run; in
           // MainActivity or LoginActivity the key falls through to that default.
           if(!(activity instanceof MainActivity) && !(activity instanceof LoginActivity)){
               activity.finish();
               return true;
           }

        }

        return false;

    }

    public IOSLoadingDialog setOnTouchOutside(boolean touch) {
        this.onTouchOutside =touch;
        return this;
    }

}
