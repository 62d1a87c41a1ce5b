/*
 * Toolbar button that centres the text through the editor and shows as selected while the state
 * reports AlignCenter as true.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_AlignCenter : IRichItem() {
    override fun onClick() {
        mZaldeTor?.setAlignCenter()
    }

    override fun buildView(): View = iconView(R.drawable.selector_note_align_center)

    override fun getType(): String = "AlignCenter"
}
