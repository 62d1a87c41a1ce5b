/*
 * Chainable wrapper around a Dialog that shows an alert with an optional title, message, left and
 * right buttons, a multi-line edit box and a single-line input row. builder must be called first:
 * it inflates the view, creates the Dialog and hides every optional part, and most other setters
 * write into what it creates. Text setters record flags, and show runs setLayout to turn those
 * flags into visibility and button backgrounds just before displaying. So setters that decide what
 * is visible have to come before show.
 */
package com.braremex.financing.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.braremex.financing.R;
import com.braremex.financing.databinding.ViewAlertdialogBinding;
import com.braremex.financing.manager.ToastyManager;

public class MyAlertDialog {

	private Context context;
	private Dialog dialog;
	/**
	 * These four flags are set by the title, message and button setters and read only in setLayout
	 * when show runs.
	 */
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;
	/**
	 * Read only by the right button's click handler; when false, that button no longer closes the
	 * dialog after its listener.
	 */
	private boolean isDismiss = true;
	private Display display;
	private ViewAlertdialogBinding binding;
	/**
	 * Set by setPic or setSetPic; while true, the right button never dismisses and the
	 * three-argument left button always does.
	 */
	boolean isSetPic = false;

	public MyAlertDialog(Context context) {
		this.context = context;
		// The default display is kept so builder can size the dialog as a fraction of the screen
		// width.
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public MyAlertDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_alertdialog, null);
		binding = ViewAlertdialogBinding.bind(view);
		// 隐藏所有元素
		binding.txtTitle.setVisibility(View.GONE);
		binding.txtMsg.setVisibility(View.GONE);
		binding.btnNeg.setVisibility(View.GONE);
		binding.btnPos.setVisibility(View.GONE);
		binding.etDialog.setVisibility(View.GONE);
		binding.imgLine.setVisibility(View.GONE);
		// The close icon goes through dismiss, which checks for a null dialog before closing it.
		binding.ivCancel.setOnClickListener(view1 -> {
			dismiss();
		});

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		// After the view becomes the content, the background panel is sized to 85% of the display
		// width with wrapped height; on a 1080-pixel-wide display that is 918 pixels after the int
		// cast truncates.
		dialog.setContentView(view);

		// 调整dialog背景大小
		binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.85),
				ViewGroup.LayoutParams.WRAP_CONTENT));

		return this;
	}

	public MyAlertDialog setTitle(String title) {

		showTitle = true;
		if ("".equals(title)) {
			binding.txtTitle.setText("");
		} else {
			binding.txtTitle.setText(title);
		}
		return this;
	}
	public MyAlertDialog setTitle(int resId) {

		return setTitle(context.getString(resId));
	}

    public MyAlertDialog setPic(Bitmap bitmap) {
		isSetPic = true;
		// Makes the right button inert with grey text and makes the dialog non-cancelable;
		// setCancelable needs the dialog built by builder.
		binding.btnPos.setClickable(false);
		binding.btnPos.setTextColor(Color.parseColor("#666666"));
		setCancelable(false);
		return this;
	}

	public MyAlertDialog setMsg(String msg) {
		showMsg = true;
		if (TextUtils.isEmpty(msg)) {
			binding.txtMsg.setText("");
		} else {
			binding.txtMsg.setText(msg);
		}

		// Long-pressing the message copies its current text to the clipboard and shows a success
		// toast; returning true consumes the long press.
		binding.txtMsg.setOnLongClickListener(view -> {
			//复制消息内容到剪切板

			ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			cbm.setPrimaryClip(ClipData.newPlainText("label",binding.txtMsg.getText()));
			ToastyManager.success(R.string.Success);
			return true;
		});
		return this;
	}
	public MyAlertDialog setMsg(int resId) {

		return setMsg(context.getString(resId));
	}

	public MyAlertDialog setMsgSize(int size) {

		binding.txtMsg.setTextSize(size);
		return this;
	}
	public MyAlertDialog setCancelable(boolean cancel) {
		// False stops both Back and outside touches from cancelling, since Dialog checks
		// cancelability for both.
		dialog.setCancelable(cancel);
		return this;
	}
	public MyAlertDialog setRightButton(int resId, final View.OnClickListener listener){
		return  setRightButton(context.getString(resId),listener);
	}
	public MyAlertDialog setRightButtonClick(View.OnClickListener listener){

		// Keeps whatever text the right button already shows and only replaces its click handler.
		return setRightButton(binding.btnPos.getText().toString(),listener);
	}
	public MyAlertDialog setRightButton(String text,
										final View.OnClickListener listener1) {
		showPosBtn = true;
		if ("".equals(text)) {
			binding.btnPos.setText("");
		} else {
			binding.btnPos.setText(text);
		}

		// The listener runs first; the dialog then closes only if isDismiss is still true and
		// setPic has not been used.
		binding.btnPos.setOnClickListener(view -> {
			if (listener1 != null) {
				listener1.onClick(view);
			}
			if (isDismiss&&!isSetPic) {
				dialog.dismiss();
			}
		});
		return this;
	}
	public MyAlertDialog setLeftButton(String text) {

		return setLeftButton(text,null);
	}
	public MyAlertDialog setLeftButton(int resId) {

		return setLeftButton(context.getString(resId),null);
	}


	public MyAlertDialog overturnButtonColor(){
		setLeftButtonColor("#C20000");
		setRightButtonColor("#3370FF");
		return this;
	}
	public MyAlertDialog setLeftButton(int resId,
									   final View.OnClickListener listener) {
		return setLeftButton(context.getString(resId),listener);

	}
	public MyAlertDialog setLeftButton(String text,
									   final View.OnClickListener listener) {
		showNegBtn = true;
		if ("".equals(text)) {
			binding.btnNeg.setText("");
		} else {
			binding.btnNeg.setText(text);
		}
		binding.btnNeg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onClick(view);
				}
				// This two-argument form always closes the dialog after the listener, regardless
				// of isDismiss or isSetPic.
				dialog.dismiss();
			}
		});
		return this;
	}
	public MyAlertDialog setRightButton(int resId) {

		return setRightButton(context.getString(resId),null);
	}
	public MyAlertDialog setRightButton(String text) {

		return setRightButton(text,null);
	}
	public MyAlertDialog setLeftButton(String text,
									   final View.OnClickListener listener,boolean isDismiss) {
		showNegBtn = true;
		if ("".equals(text)) {
			binding.btnNeg.setText("");
		} else {
			binding.btnNeg.setText(text);
		}
		// This variant dismisses when isDismiss is passed true or while isSetPic is true;
		// otherwise the dialog stays open after the listener.
		binding.btnNeg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onClick(view);
				}
				if (isDismiss || isSetPic) {
					dismiss();
				}
			}
		});

		return this;
	}


	private void setLayout() {
		// With neither a title nor a message set, the title view is still shown, with empty text.
		if (!showTitle && !showMsg) {
			binding.txtTitle.setText("");
			binding.txtTitle.setVisibility(View.VISIBLE);
		}

		if (showTitle) {
			binding.txtTitle.setVisibility(View.VISIBLE);
		}

		if (showMsg) {
			binding.txtMsg.setVisibility(View.VISIBLE);
		}

		// With no buttons configured, the right button is shown blank with the single-button
		// background and a handler that only dismisses, replacing any earlier handler.
		if (!showPosBtn && !showNegBtn) {

			binding.btnPos.setText("");
			binding.btnPos.setVisibility(View.VISIBLE);
			binding.btnPos.setBackgroundResource(R.drawable.alertdialog_single_selector);
			binding.btnPos.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		// When both buttons are set, each gets its side's background and the divider line between
		// them is shown.
		if (showPosBtn && showNegBtn) {
			binding.btnPos.setVisibility(View.VISIBLE);
			binding.btnPos
					.setBackgroundResource(R.drawable.alertdialog_right_selector);
			binding.btnNeg.setVisibility(View.VISIBLE);
			binding.btnNeg
					.setBackgroundResource(R.drawable.alertdialog_left_selector);
			binding.imgLine.setVisibility(View.VISIBLE);
		}

		if (showPosBtn && !showNegBtn) {
			binding.btnPos.setVisibility(View.VISIBLE);
			binding.btnPos
					.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}

		if (!showPosBtn && showNegBtn) {
			binding.btnNeg.setVisibility(View.VISIBLE);
			binding.btnNeg
					.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}


	}
	
	
	public MyAlertDialog show() {
		// Layout is computed from the flags at this moment; changing those flags after show does
		// not change what is visible.
		setLayout();
		dialog.show();
		return this;
	}

	public MyAlertDialog setLeftButtonColor(String color) {
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse; the same
		// holds for the other color setters.
		binding.btnNeg.setTextColor(Color.parseColor(color));
		return this;
	}

	public MyAlertDialog setReceiver() {
		// Sets the dialog window's type to TYPE_TOAST; setService does the same.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
		return this;
	}

	public void dismiss () {
		if (dialog != null) {
			dialog.dismiss();
		}
	}


	public MyAlertDialog setRightButtonColor(String color) {

		binding.btnPos.setTextColor(Color.parseColor(color));
		return this;
	}
	public MyAlertDialog setHeight(int msg) {
		binding.txtMsg.setHeight(msg);
		return this;
	}

	public MyAlertDialog setService() {

		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);

		return this;
	}

	/**
	 * Reads the dialog directly, so builder must have run.
	 */
	public boolean isShow() {

		return dialog.isShowing();
	}

	public MyAlertDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {

		dialog.setOnDismissListener(dismissListener);
		return this;
	}

	public MyAlertDialog setWidht(int width) {

		// The cast holds because builder gave lLayoutBg FrameLayout layout params.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.lLayoutBg.getLayoutParams();

		layoutParams.width = width;
		binding.lLayoutBg.setLayoutParams(layoutParams);
		return this;
	}

	public MyAlertDialog hideShowLeft() {

		// Hides the right button; if a right button was set, setLayout makes it visible again when
		// show runs, so the hiding lasts only when called after show.
		binding.btnPos.setVisibility(View.GONE);
		return this;
	}

	public MyAlertDialog setContent(String content) {
		binding.etDialog.setText(content);
		return this;
	}

	public MyAlertDialog setMsgColor(String color) {
		binding.txtMsg.setTextColor(Color.parseColor(color));
		return this;
	}

	public MyAlertDialog showSingleLineEditText(String hint) {
		binding.llSingleLine.setVisibility(View.VISIBLE);
		binding.tvSingleLine.setText(hint);
		// A null or empty label hides the label view while the single-line row itself stays
		// visible.
		binding.tvSingleLine.setVisibility(TextUtils.isEmpty(hint) ?View.GONE:View.VISIBLE);
		return this;

	}
	public MyAlertDialog showSingleLineEditText() {
		return showSingleLineEditText(null);
	}

	public MyAlertDialog showSingleLineEditText(int hint) {
		return showSingleLineEditText(context.getString(hint));
	}
	public MyAlertDialog showSingleLineEditText(String hint,int inputType) {
		// The input type is applied before the String overload shows the row.
		binding.etSingleLine.setInputType(inputType);
		return showSingleLineEditText(hint);
	}

	public MyAlertDialog showSingleLineEditText(int hint, String editText, int inputType) {
		binding.etSingleLine.setInputType(inputType);
		// The tip line is shown only when editText is non-empty.
		binding.tvSingleLineTip.setVisibility(TextUtils.isEmpty(editText) ? View.GONE : View.VISIBLE);
		binding.tvSingleLineTip.setText(editText);
		return showSingleLineEditText(context.getString(hint));

	}

	public MyAlertDialog setSingleLineEditText(String content) {
		binding.etSingleLine.setText(content);
		return this;
	}

	public MyAlertDialog hideSingleLineEditText() {
		binding.llSingleLine.setVisibility(View.GONE);
		return this;
	}

	public MyAlertDialog showEditText(){
		binding.etDialog.setVisibility(View.VISIBLE);
		return this;
	}

	public MyAlertDialog hideEditText() {
		binding.etDialog.setVisibility(View.GONE);
		return this;
	}

	public MyAlertDialog showEditText(boolean show) {
		binding.etDialog.setVisibility(show ?View.VISIBLE:View.GONE);
		return this;
	}

	public MyAlertDialog setEditTextHint(String hint) {
		binding.etDialog.setHint(hint);
		return this;
	}

	public MyAlertDialog setEditTextHint(int hint) {
		return setEditTextHint(context.getString(hint));
	}

	public String getEditText() {
		return binding.etDialog.getText().toString() ;
	}

	public String getSingleLineEditText() {
		return binding.etSingleLine.getText().toString() ;
	}

	public MyAlertDialog setMessageTextSize(int textSize) {
		binding.txtMsg.setTextSize(textSize);
		return this;
	}

	public MyAlertDialog setMessageAlignLeft() {
		// This replaces any vertical gravity set in the layout, and TextView falls back to top
		// alignment when none is given.
		binding.txtMsg.setGravity(Gravity.LEFT);

		return this;
	}
	public MyAlertDialog setEditText(String content) {
		binding.etDialog.setText(content);
		return this;

	}

	public MyAlertDialog setSingleLinePrefix(String prefix,boolean focus) {
		binding.tvSingleLine.setShowPrefix(prefix,focus);
		return this;
	}

	public MyAlertDialog isDismiss(boolean isDismiss) {
		// Affects only the right button's handler, and is read at click time, so it can be changed
		// after setRightButton.
		this.isDismiss = isDismiss;
		return this;
	}

	public void setSetPic(boolean setPic) {
		isSetPic = setPic;
	}
}
