/*
 * A toolbar item that shows an underline icon and, when clicked, asks mZaldeTor to apply
 * underline.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_UnderLine : IRichItem(){

    override fun onClick() {
        // The click is silently ignored while no mZaldeTor is attached.
        mZaldeTor?.setUnderline();
    }


    override fun getType(): String {
        return "UnderLine"
    }


    override fun buildView(): View {
        //创建一个ImageView控件并且设置内边距和图片
        val imageView = ImageView(mZaldeTor!!.context)
        imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // CENTER_INSIDE scales the drawable down only if it is larger than the padded view, and it
        // keeps the aspect ratio.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(R.drawable.selector_note_underline);
        imageView.setPadding(15,15,15,15)
        return imageView

    }
}
