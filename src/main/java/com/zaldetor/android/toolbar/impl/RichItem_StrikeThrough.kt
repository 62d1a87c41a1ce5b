/*
 * Toolbar item that calls setStrikeThrough on mZaldeTor on each click, and does nothing if
 * mZaldeTor is null. It shows a padded ImageView with the strikethrough selector drawable, scaled
 * down to fit inside.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_StrikeThrough : IRichItem() {
    override fun onClick() {
        mZaldeTor?.setStrikeThrough()
    }

    override fun buildView(): View {
        // buildView reads mZaldeTor's context through !!, so mZaldeTor has to be set before the
        // view is built or this throws.
        return ImageView(mZaldeTor!!.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setPadding(15, 15, 15, 15)
            setImageResource(R.drawable.selector_note_stikethrough)
        }
    }

    override fun getType(): String {
        return "StrikeThrough"
    }
}
