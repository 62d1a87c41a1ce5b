package com.zaldetor.android.toolbar.impl

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

/**
 * 待办选项
 */
class RichItem_Todo:IRichItem(){



    override fun onClick() {
        // The safe call ignores clicks while mZaldeTor is null, whereas buildView throws in that
        // case.
        mZaldeTor?.insertTodo();
    }

    /*构建控件*/
    override fun buildView(): View {
        //创建一个ImageView控件并且设置内边距和图片
        val imageView = ImageView(mZaldeTor!!.context)
        // The icon has wrap-content width and fills the toolbar's height.
        imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.setPadding(15,15,15,15)
        imageView.setImageResource(R.drawable.selector_note_todo)
        return imageView
    }
    override fun getType(): String {
        return "Todo"
    }

}
