/*
 * Base for fragments whose layout comes from a view binding. Subclasses build the binding in
 * getViewBindingRoot, and initView runs on its root. initData runs at once if the fragment is
 * marked visible, or later when setUserVisibleHint turns true while a binding exists. The host
 * context is cast to BaseActivity on attach and kept for helpers such as the popup factory. The
 * base also unregisters from the default EventBus on destroy, drops the binding on detach, and
 * throttles startActivity(Intent) to one launch per 500 ms.
 */
package com.braremex.financing.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.dialog.SlidePopupWindowOld2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * T is the generated binding type; getBinding returns it, and it is null before onCreateView and
 * after onDetach.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected BaseActivity mActivity;

    public Context mContext;
    private View view;

    private T binding;
    protected int page = 1;

    private Bundle bundle;
    private String code;

    /**
     * Time in ms of the last launch let through by startActivity(Intent); it starts at 0 so the
     * first call always passes.
     */
    private long first = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not extend BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    protected abstract T getViewBindingRoot(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bundle = savedInstanceState;
        binding = getViewBindingRoot(inflater, container);
        view = binding.getRoot();
        initView(view, savedInstanceState);
        // The hint defaults to true, so a fragment not under a pager loads here; a pager that sets
        // it false defers initData until setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            initData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d("TAG", " setUserVisibleHint() --> isVisibleToUser = " + isVisibleToUser);
        // The binding check skips calls made before onCreateView, which runs initData itself;
        // since both paths can fire, initData may run more than once and must tolerate repeats.
        if (isVisibleToUser && binding != null) {
            initData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only fragments that registered themselves, as subclasses do in initView, are
        // unregistered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is cleared, getBinding returns null and setUserVisibleHint stops calling
        // initData.
        binding = null;
    }

    @Override
    public void startActivity(Intent intent) {
        // Example: with first at 1000 ms, a call at 1300 ms differs by 300 and is dropped, while a
        // call at 1600 ms differs by 600, goes through and resets first.
        if (System.currentTimeMillis() - first > 500) {
            first = System.currentTimeMillis();
            super.startActivity(intent);
        }
    }

    /**
     * Calls super.startActivity directly, so launches by class skip the 500 ms throttle above.
     */
    protected <T> void startActivity(Class<T> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        super.startActivity(intent);
    }

    protected <T> void startActivityForResult(Class<T> clazz, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        super.startActivityForResult(intent, requestCode);
    }

    protected void backgroundAlpha(float alpha) {
        // Sets the host window alpha (1 is opaque) and adds FLAG_DIM_BEHIND; the flag is not
        // cleared here, so restoring means calling again with 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    protected SlidePopupWindowOld2 createCommonPopupWindow(View view, int gravity) {
        return createCommonPopupWindow(view, gravity, false, false);
    }

    protected SlidePopupWindowOld2 createCommonPopupWindow(View view, int gravity, boolean isRound) {
        return createCommonPopupWindow(view, gravity, isRound, false);
    }

    /**
     * The anonymous subclass returns the caller's view as popup content; the shorter overloads
     * pass false for isRound and isMatchScreen.
     */
    protected SlidePopupWindowOld2 createCommonPopupWindow(View view, int gravity, boolean isRound, boolean isMatchScreen) {
        SlidePopupWindowOld2 popupWindow = new SlidePopupWindowOld2(mActivity, gravity, isRound, isMatchScreen) {
            @Override
            public View onCreateView(Context context, ViewGroup parent) {
                return view;
            }
        };
        return popupWindow;
    }

    public void openImage(List<? extends OpenImageUrl> imageUrlList, int clickPosition) {
        BaseActivity.openImage(getContext(), imageUrlList, clickPosition);
    }

    public T getBinding() {
        return binding;
    }
}
