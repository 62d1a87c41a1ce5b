/*
 * Lays toolbar items out in a horizontal scrolling row and ties them to one editor, whose state
 * reports update each item.
 */
package com.zaldetor.android.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.zaldetor.android.WangRichEditor

class RichEditorToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    private val container = LinearLayout(context)
    private val items = mutableListOf<IRichItem>()
    private var mEditor: WangRichEditor? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setEditor(editor: WangRichEditor) {
        mEditor = editor
        items.forEach { it.mZaldeTor = editor }
        // An item is selected only when its type key holds JSON true; any other value, such as a
        // colour string, is passed on with the item unselected.
        editor.onStateChange = { state ->
            items.forEach { val v = state.opt(it.getType()); it.updateSelected(v == true, v) }
        }
    }

    fun addItem(item: IRichItem) {
        item.mZaldeTor = mEditor
        items.add(item)
        // Reading itemView builds it here, so for items that use iconView, setEditor must come
        // before addItem.
        container.addView(item.itemView.apply { setOnClickListener { item.onClick() } })
    }

    fun onKeyboardShow() {
        visibility = VISIBLE
    }

    fun onKeyboardHide() {
        visibility = GONE
    }
}
