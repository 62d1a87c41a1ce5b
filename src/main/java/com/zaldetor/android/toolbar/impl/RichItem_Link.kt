/*
 * Toolbar item that asks for a URL in a dialog and inserts it as a link through mZaldeTor. onClick
 * goes straight to openLinkDialog, which builds the dialog on the first click, keeps it in dialog
 * and shows that same instance on later clicks.
 */
package com.zaldetor.android.toolbar.impl

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_Link : IRichItem() {
    override fun onClick() {
        openLinkDialog()
    }

    override fun buildView(): View {
        return ImageView(mZaldeTor!!.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            setPadding(15, 15, 15, 15)
            setImageResource(R.drawable.note_icon_link)
        }
    }

    override fun getType(): String {
        return "Link"
    }

    /**
     * The cached dialog keeps the inflated layout, and any text typed into it, across clicks. It
     * is null until the first click.
     */
    private var dialog: AlertDialog? = null
    private fun openLinkDialog() {
        if (dialog == null) {
            // The item view's context must be an Activity, because its layoutInflater is used. Any
            // other context makes this cast throw.
            val ctx = itemView.context as Activity
            val builder = AlertDialog.Builder(ctx)
            val view = ctx.layoutInflater.inflate(R.layout.editor_link_insert, null)
            builder.setView(view).setPositiveButton(R.string.ok) { di, _ ->
                val layout = view.findViewById<TextInputLayout>(R.id.insert_link_edit)
                val url = layout.editText?.text.toString()
                // Empty input closes the dialog and inserts nothing.
                if (url.isEmpty()) {
                    di?.dismiss()
                    return@setPositiveButton
                }
                // Links without a scheme are treated as https
                if (url.indexOf("://") < 0) {
                    mZaldeTor?.insertLink("https://${url}", itemView.context.getString(R.string.link_title))
                } else {
                    mZaldeTor?.insertLink(url, itemView.context.getString(R.string.link_title))
                }
                // The dialog is reused, so clearing the field makes the next open start empty.
                layout.editText?.setText("")
            }
            builder.setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
            }
            dialog = builder.create()
        }
        dialog?.show()
    }
}
