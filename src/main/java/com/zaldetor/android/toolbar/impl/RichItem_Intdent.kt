/*
 * Toolbar item that switches indentation: a click calls setOutdent on mZaldeTor when its view is
 * selected and setIndent otherwise. buildView makes a padded ImageView that shows the indent
 * selector drawable.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_Intdent : IRichItem() {
    override fun onClick() {
        // The view's selected state picks the direction. If mZaldeTor is null, the click does
        // nothing.
        if (itemView.isSelected) {
            mZaldeTor?.setOutdent()
        } else {
            mZaldeTor?.setIndent()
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
            setPadding(15, 15, 15, 15)
            setImageResource(R.drawable.selector_note_indent)
        }
    }

    override fun getType(): String {
        return "Indent"
    }
}
