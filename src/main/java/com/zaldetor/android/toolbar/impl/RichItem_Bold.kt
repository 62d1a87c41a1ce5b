/*
 * Toolbar button that toggles bold through the editor and shows as selected while the state
 * reports Bold as true.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_Bold : IRichItem() {
    override fun onClick() {
        mZaldeTor?.setBold()
    }

    override fun buildView(): View = iconView(R.drawable.selector_note_bold)

    override fun getType(): String = "Bold"
}
