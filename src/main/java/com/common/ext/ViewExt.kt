/*
 * Two small helpers: click forwards the clicked view to a lambda, and tryCatch runs a block,
 * catching Exception but not Error.
 */
package com.common.ext

import android.view.View

fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * Runs block; an exception in it is printed and dropped.
 */
inline fun tryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
