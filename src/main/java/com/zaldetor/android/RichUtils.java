/*
 * Regex-based helpers that reduce html to plain text and collect the src values of img tags in
 * document order.
 */
package com.zaldetor.android;

import android.text.Html;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichUtils {
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern ENTITY = Pattern.compile("&(#\\d+|#[xX][0-9a-fA-F]+|[a-zA-Z]+\\d*);");

    /** The text of the html: block ends and line breaks become newlines, other tags are dropped, entities decoded. */
    public static String returnOnlyText(String html) {
        // Block ends become newlines before all other tags are removed: "<p>a</p><p>b</p>" gives
        // "a\nb" after trim.
        String s = html.replaceAll("(?i)<(br|/p|/div|/h[1-6]|/li|/blockquote|/pre)\\b[^>]*>", "\n").replaceAll("<[^>]*>", "");
        Matcher m = ENTITY.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Each entity is decoded on its own by Html.fromHtml; quoteReplacement stops a decoded
            // $ or backslash from being read as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(Html.fromHtml(m.group()).toString()));
        }
        return m.appendTail(sb).toString().replace('\u00A0', ' ').trim();
    }

    public static ArrayList<String> returnImageUrlsFromHtml(String html) {
        ArrayList<String> urls = new ArrayList<>();
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) {
            urls.add(m.group(1));
        }
        return urls;
    }
}
