/*
 * Shows text passed in by the caller as rendered, scrollable Markdown under a "deep thinking"
 * title. The companion's getIntent stores the text under the "data" extra, and initView reads it
 * back with that same key, so the two keys must be changed together. If the extra is missing, an
 * empty string is rendered.
 */
package com.braremex.financing.activity

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import com.fluid.afm.markdown.widget.PrinterMarkDownTextView
import com.fluid.afm.styles.MarkdownStyles
import com.braremex.financing.R
import com.braremex.financing.databinding.ActivityThinkBinding

class ThinkActivity : BaseActivity<ActivityThinkBinding>() {
    private lateinit var think: String
    override fun getViewBindingRoot(): ActivityThinkBinding {
        return ActivityThinkBinding.inflate(layoutInflater)
    }

    override fun initView() {
        think = intent.getStringExtra("data") ?: ""
        binding.layoutTitle.tvTitle.text = getString(R.string.deep_thinking)
        // Lets text longer than the view scroll inside the view itself.
        binding.tvThink.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvThink.init(MarkdownStyles.getDefaultStyles(), null)
        binding.tvThink.setMarkdownText(think)
    }

    companion object {
        fun getIntent(content: Context, think: String): Intent {
            return Intent(content, ThinkActivity::class.java).apply {
                putExtra("data", think)
            }
        }
    }
}
