package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_BulletList : IRichItem() {
    override fun onClick() {
        // Like NumberList: a selected item turns the list back into a plain paragraph.
        if (itemView.isSelected) mZaldeTor?.setParagraph() else mZaldeTor?.setBullets()
    }

    override fun buildView(): View = iconView(R.drawable.selector_note_list_bullet)

    override fun getType(): String = "BulletList"
}
