/*
 * A toolbar item for text background color: it builds an icon view and, on click, either toggles
 * an injected inline color picker view or shows a drop-down color picker window. The current value
 * is a color string that starts as "#FFFFFF". Spaces are stripped from it before it is turned into
 * an int, and the result is pushed into whichever picker exists. Picked colors return through
 * onPickColor and go to mZaldeTor. setColorPicker must be called before the first click for the
 * inline view to be used instead of the window.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaldetor.android.Utils
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R
import com.zaldetor.android.toolbar.getColorInt
import com.zaldetor.android.toolbar.windows.ColorPickerWindow
import com.zaldetor.android.toolbar.windows.colorpicker.ColorPickerListener
import com.zaldetor.android.toolbar.windows.colorpicker.ColorPickerView

/**
 * 文字背景色
 *
 */
class RichItem_TextBgColor : IRichItem(),ColorPickerListener{

    /**
     * Set only through setColorPicker; once set, clicks toggle this view and the popup window is
     * never created.
     */
    private var mColorPickerView:ColorPickerView? = null
    /**
     * Created lazily on the first click when no inline view is injected, then reused on later
     * clicks.
     */
    private var mColorPickerWindow:ColorPickerWindow? = null

    init {
        mCurrentValue = "#FFFFFF"
        mDefValue = "#FFFFFF"
    }

    override fun getType(): String = "TextBgColor"


    /**
     * The runCatching wrapper means a malformed value leaves the picker's color unchanged. For
     * example, " #FF 0000 " is normalized to "#FF0000" before conversion.
     */
    override fun updateSelected(isSelected: Boolean, currentValue: Any?) {
        super.updateSelected(isSelected, currentValue)
        runCatching {
            setColorChecked("$mCurrentValue".replace(" ","").trim().getColorInt(mDefValue))
        }
    }

    override fun onClick() {
        if (mColorPickerView != null){
            toggleColorPickerView()
        }else{
            showFontColorPickerWindow()
        }
    }

    /**
     * 显示或隐藏颜色选择布局
     */
    private fun toggleColorPickerView(){
        mColorPickerView?.apply {
            visibility = if (visibility == View.VISIBLE){
                View.GONE
            }else{
                View.VISIBLE
            }
        }
    }

    private fun showFontColorPickerWindow(){
        // The same normalization as in updateSelected, but here it is not wrapped in runCatching.
        val color = "$mCurrentValue".replace(" ","").trim().getColorInt(mDefValue)
        if (mColorPickerWindow==null){
            // This requires mZaldeTor to be set, and it passes this item as the listener. The
            // setColorChecked call that follows reaches the window because the inline view is null
            // on this path.
            mColorPickerWindow = ColorPickerWindow(mZaldeTor!!.context,this@RichItem_TextBgColor)
            setColorChecked(color)
        }
        // The popup is anchored to itemView with a vertical offset of -5dp.
        mColorPickerWindow!!.showAsDropDown(itemView,0, Utils.dp2px(-5f))
        // The color is reapplied every time the window is shown, not only when it is created.
        mColorPickerWindow!!.setBackgroundColor(color)
    }

    /*构建控件*/
    override fun buildView(): View {
        //创建一个ImageView控件并且设置内边距和图片
        val imageView = ImageView(mZaldeTor!!.context)
        imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.setPadding(15,15,15,15)
        imageView.setImageResource(R.drawable.note_icon_text_bgcolor)
        return imageView

    }

    override fun onPickColor(color: Int) {
        mZaldeTor!!.setTextBackgroundColor(color)
    }

    /**
     * The inline view takes precedence over the window; if neither exists, the color is dropped.
     */
    private fun setColorChecked(color:Int){
        if (mColorPickerView!=null){
            mColorPickerView!!.setColor(color)
        }else if (mColorPickerWindow!=null){
            mColorPickerWindow!!.setColor(color)
        }
    }

    /**
     * 注入ColorPickerView
     */
    fun setColorPicker(colorPickerView:ColorPickerView){
        mColorPickerView = colorPickerView
    }
}
