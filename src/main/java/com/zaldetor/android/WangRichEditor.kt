/*
 * Every command becomes a script string that waits in pending until the page has finished loading.
 * The queued scripts then all run in order, and later commands run at once. Page callbacks are
 * posted to the UI thread. There onChange updates the cached html and notifies each listener, and
 * onState hands the parsed JSON to onStateChange, which the toolbar sets. initKeyboardChange is
 * separate and watches the activity's window.
 */
package com.zaldetor.android

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * WebView editor over assets/editor/editor.html. Commands go to the page's `RE` object; the page reports
 * content and selection state back through the `AndroidRE` bridge. The html is also kept here.
 */
@SuppressLint("SetJavaScriptEnabled")
class WangRichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    fun interface OnContentChangeListener {
        fun onChange(html: String)
    }

    private var mContents: String? = null
    private var ready = false
    private val pending = mutableListOf<String>()
    private val listeners = mutableListOf<OnContentChangeListener>()
    internal var onStateChange: ((JSONObject) -> Unit)? = null

    inner class Bridge {
        @JavascriptInterface
        fun onChange(html: String) {
            // JavascriptInterface methods run on a WebView thread, not the UI thread, so both
            // callbacks post their work.
            post { mContents = html; listeners.forEach { it.onChange(html) } }
        }

        @JavascriptInterface
        fun onState(json: String) {
            post { onStateChange?.invoke(JSONObject(json)) }
        }
    }

    init {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // From here on js evaluates directly; scripts queued before the load run in the
                // order they were added.
                ready = true
                pending.forEach { evaluateJavascript(it, null) }
                pending.clear()
            }

            // Returning true keeps the WebView from following any navigation, so the editor page
            // stays loaded.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = true
        }
        addJavascriptInterface(Bridge(), "AndroidRE")
        loadUrl("file:///android_asset/editor/editor.html")
    }

    private fun js(fn: String, vararg args: Any) {
        // Strings become quoted JSON literals and other values use toString.
        // insertVideo("v","c",640,360) becomes RE.insertVideo("v","c",640,360), and a quote inside
        // a string is escaped.
        val script = "RE.$fn(" + args.joinToString(",") { if (it is String) JSONObject.quote(it) else "$it" } + ")"
        if (ready) evaluateJavascript(script, null) else pending.add(script)
    }

    /**
     * The value defaults to empty, so undo() sends RE.exec("undo","").
     */
    private fun exec(command: String, value: String = "") = js("exec", command, value)

    /**
     * Drops the alpha byte: 0x80112233 gives "#112233".
     */
    private fun css(color: Int) = String.format("#%06X", 0xFFFFFF and color)

    fun setHtml(html: String?) {
        // Cached at once, so getHtml returns it even before the page has loaded; null is sent as
        // an empty string.
        mContents = html
        js("setHtml", html ?: "")
    }

    fun getHtml(): String? = mContents

    fun addOnContentChangeListener(listener: OnContentChangeListener) {
        listeners.add(listener)
    }

    /** Calls [onShow]/[onHide] when the soft keyboard covers more than a quarter of the window or stops doing so. */
    fun initKeyboardChange(activity: Activity, onHide: () -> Unit, onShow: () -> Unit) {
        val root = activity.window.decorView
        // Each call keeps its own flag and adds another layout listener.
        var shown = false
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            // Compares the height hidden below the visible frame with a quarter of the root's
            // height. A root of 2000 and a bottom of 1200 leave 800, which is above 500, so the
            // keyboard counts as shown.
            val now = root.height - r.bottom > root.height / 4
            if (now != shown) {
                shown = now
                if (now) onShow() else onHide()
            }
        }
    }

    fun setPlaceholder(text: String) = js("setPlaceholder", text)
    fun setTextColor(color: Int) = js("setBaseStyle", "color", css(color))
    fun setTextFontSize(px: Int) = js("setBaseStyle", "fontSize", "${px}px")
    /**
     * Sets the WebView's own background, not a style inside the page.
     */
    fun setEditorBackgroundColor(color: Int) = setBackgroundColor(color)
    fun undo() = exec("undo")
    fun redo() = exec("redo")
    fun setBold() = exec("bold")
    fun setItalic() = exec("italic")
    fun setUnderline() = exec("underline")
    fun setStrikeThrough() = exec("strikeThrough")
    fun setSubscript() = exec("subscript")
    fun setSuperscript() = exec("superscript")
    /**
     * No range check: level 3 sends "<h3>".
     */
    fun setHeading(level: Int) = exec("formatBlock", "<h$level>")
    fun setParagraph() = js("setParagraph")
    /** [size] is the html font size 1..7. */
    fun setFontSize(size: Int) = exec("fontSize", "$size")
    fun setFontColor(color: Int) = exec("foreColor", css(color))
    fun setTextBackgroundColor(color: Int) = exec("backColor", css(color))
    fun setAlignLeft() = exec("justifyLeft")
    fun setAlignCenter() = exec("justifyCenter")
    fun setAlignRight() = exec("justifyRight")
    fun setIndent() = exec("indent")
    fun setOutdent() = exec("outdent")
    fun setBullets() = exec("insertUnorderedList")
    fun setNumbers() = exec("insertOrderedList")
    fun setBlockquote() = exec("formatBlock", "<blockquote>")
    fun setCode() = exec("formatBlock", "<pre>")
    fun insertHr() = exec("insertHorizontalRule")
    fun removeFormat() = exec("removeFormat")
    fun insertTodo() = js("insertTodo")
    fun insertLink(href: String, title: String) = js("insertLink", href, title)
    fun insertImage(url: String, alt: String) = js("insertImage", url, alt)
    fun insertVideo(url: String, cover: String, width: Int, height: Int) = js("insertVideo", url, cover, width, height)
}
