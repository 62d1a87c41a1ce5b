/*
 * Reports whether text contains any of a fixed set of markdown symbols, matching across line
 * breaks because of (?s); null or empty text gives false.
 */
package com.braremex.financing.utils;

import android.text.TextUtils;

public class MarkdownUtils {

    // 判断字符串是否包含 Markdown 特殊字符
    private static final String MARKDOWN_SPECIAL_CHARS_REGEX = "(?s).*[#*_\\[\\]()!`>\\-+|=].*";

    public static boolean containsMarkdownSpecialChars(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.matches(MARKDOWN_SPECIAL_CHARS_REGEX);
    }
}
