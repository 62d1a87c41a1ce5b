/*
 * Binds each string in the list to a TypewriterTextView, which shows it as Markdown with a
 * typewriter effect.
 */
package com.braremex.financing.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braremex.financing.R
import com.braremex.financing.widget.TypewriterTextView
import io.noties.markwon.Markwon

class TestAdapter(layoutResId: Int, list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {

    /**
     * Read on every bind, so a value set later only reaches rows bound after that. Until it is
     * set, each view receives null.
     */
    var markwon: Markwon?=null
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TypewriterTextView>(R.id.tv_test).apply {
            setMarkwon(this@TestAdapter.markwon)
            setTypewriterMarkdown(item)
        }
    }
}
