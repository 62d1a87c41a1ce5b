/*
 * Toolbar item for a numbered list: a click calls setParagraph on mZaldeTor when its view is
 * selected and setNumbers otherwise. buildView gives a padded ImageView with the numbered-list
 * selector drawable, scaled down to fit.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_NumberList : IRichItem() {
    override fun onClick() {
        if (itemView.isSelected) {
            // The selected state chooses between the two calls. In this branch mZaldeTor must be
            // non-null, or the !! throws.
            mZaldeTor!!.setParagraph()
        } else {
            mZaldeTor?.setNumbers()
        }
    }

    override fun buildView(): View {
        // mZaldeTor must be set before buildView runs, since its context creates the view and the
        // !! throws on null.
        return ImageView(mZaldeTor!!.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.drawable.selector_note_list_num)
            setPadding(15, 15, 15, 15)
        }
    }

    override fun getType(): String {
        return "NumberList"
    }
}
