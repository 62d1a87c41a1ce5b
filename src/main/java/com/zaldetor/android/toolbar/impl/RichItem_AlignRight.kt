/*
 * Toolbar button that aligns the text right through the editor and shows as selected while the
 * state reports AlignRight as true.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_AlignRight : IRichItem() {
    override fun onClick() {
        mZaldeTor?.setAlignRight()
    }

    override fun buildView(): View = iconView(R.drawable.selector_note_align_right)

    override fun getType(): String = "AlignRight"
}
