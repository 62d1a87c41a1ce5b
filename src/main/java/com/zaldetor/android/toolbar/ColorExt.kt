package com.zaldetor.android.toolbar

import android.graphics.Color

/** Parses "#RRGGBB", a colour name or "rgb(r,g,b)"/"rgba(r,g,b,a)"; falls back to [default]. */
fun String.getColorInt(default: String?): Int = runCatching {
    if (startsWith("rgb")) {
        val v = substringAfter("(").substringBefore(")").split(",").map { it.trim().toFloat() }
        Color.argb(if (v.size > 3) (v[3] * 255).toInt() else 255, v[0].toInt(), v[1].toInt(), v[2].toInt())
    } else Color.parseColor(this)
}.getOrElse { default?.let { Color.parseColor(it) } ?: Color.BLACK }
