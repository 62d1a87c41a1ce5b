package com.zaldetor.android.toolbar.impl.media

/**
 * 多媒体选择策略类
 */
interface MediaStrategy {
    /**
     * 开始选择媒体
     */
    fun startSelectMedia(iRichItem: AbRichItem_Media);
}
