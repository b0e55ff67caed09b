/*
 * Gives a View a rectangular background with rounded corners that fills with a gradient built from
 * colour strings. One function runs the gradient left to right and the other top to bottom. It
 * also formats a nullable array as a bracketed, comma-separated string.
 */
@file:JvmName("ExtensionsKt")

package com.netease.nim.uikit.extension

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.netease.nim.uikit.common.DensityUtils

/**
 * Because radius precedes the vararg, positional calls must pass radius first; otherwise the
 * colours must be passed by the name color.
 */
fun View.setGradientColorBackground(
    radius: Float = 10f,
    vararg color: String
) {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so one bad
    // colour aborts the whole call.
    val parseColor = color.map { Color.parseColor(it) }.toIntArray()
    drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    drawable.colors =
        parseColor
    // The corner radius is the result of DensityUtils.dp2px for radius with this view's context,
    // converted to Float.
    drawable.cornerRadius = DensityUtils.dp2px(context, radius).toFloat()
    background = drawable
}

fun View.setGradientColorBackground2(
    radius: Float = 10f,
    vararg color: String
) {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    val parseColor = color.map { Color.parseColor(it) }.toIntArray()
    // This function differs from the one above only in using TOP_BOTTOM here.
    drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
    drawable.colors = parseColor
    drawable.cornerRadius = DensityUtils.dp2px(context, radius).toFloat()
    background = drawable
}

/**
 * A null or empty array gives "", not "[]". For example, arrayOf(1, null, 3) gives "[1,null,3]",
 * with no spaces, and null elements print as "null".
 */
fun <T> Array<T>?.toListString(): String {
    if (this == null || this.isEmpty()) {
        return ""
    }
    val stringBuilder = StringBuilder()
    stringBuilder.append("[")
    for ((index, value) in this.withIndex()) {
        stringBuilder.append(value.toString())
        if (index != this.size - 1) {
            stringBuilder.append(",")
        }
    }
    return stringBuilder.append("]").toString()
}
