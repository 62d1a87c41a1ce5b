/*
 * Toolbar button that inserts a horizontal rule at the caret through the editor; each click adds
 * one rule.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_Divider : IRichItem() {
    override fun onClick() {
        mZaldeTor?.insertHr()
    }

    override fun buildView(): View = iconView(R.drawable.note_icon_divider)

    override fun getType(): String = "Divider"
}
