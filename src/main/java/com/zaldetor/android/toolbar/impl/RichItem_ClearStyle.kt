/*
 * Toolbar button that clears formatting with the editor's removeFormat command; its state key is
 * ClearStyle.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_ClearStyle : IRichItem() {
    override fun onClick() {
        mZaldeTor?.removeFormat()
    }

    override fun buildView(): View = iconView(R.drawable.note_icon_clear_style)

    override fun getType(): String = "ClearStyle"
}
