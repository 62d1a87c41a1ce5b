package com.zaldetor.android.toolbar.impl.media

import com.zaldetor.android.toolbar.IRichItem

/** A toolbar item whose click hands the choice of media to its [MediaStrategy]. */
abstract class AbRichItem_Media : IRichItem() {
    var mediaStrategy: MediaStrategy? = null

    override fun onClick() {
        mediaStrategy?.startSelectMedia(this)
    }
}
