/*
 * Toolbar button that aligns the text left through the editor and shows as selected while the
 * state reports AlignLeft as true.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_AlignLeft : IRichItem() {
    override fun onClick() {
        mZaldeTor?.setAlignLeft()
    }

    override fun buildView(): View = iconView(R.drawable.selector_note_align_left)

    override fun getType(): String = "AlignLeft"
}
