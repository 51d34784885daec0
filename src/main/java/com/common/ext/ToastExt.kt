/*
 * Builds a Toast whose view is the inflated rounded layout holding msg, using the application
 * context from MyApp, and shows it.
 */
package com.common.ext

import android.view.LayoutInflater
import android.widget.Toast
import com.zalvatra.lsdsj.MyApp
import com.zalvatra.lsdsj.databinding.ToastRoundedBinding

/**
 * Shows msg in the rounded toast (toast_rounded), long when isLong.
 */
fun showToast(msg: String?, isLong: Boolean = false) {
    // getContext returns null until MyApp.onCreate has run, so this needs the application to be
    // started.
    val context = MyApp.getContext()
    val binding = ToastRoundedBinding.inflate(LayoutInflater.from(context))
    binding.tvToast.text = msg
    val toast = Toast(context)
    @Suppress("DEPRECATION")
    toast.view = binding.root
    toast.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    toast.show()
}
