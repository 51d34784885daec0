package com.common.ext

import android.util.TypedValue
import com.zalvatra.lsdsj.MyApp

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
val Int.dp: Int
    get() = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), MyApp.getContext().resources.displayMetrics)
        + 0.5f).toInt()
/**
 * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
 */
val Int.sp: Int
    get() = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        MyApp.getContext().resources.displayMetrics
    ) + 0.5f).toInt()

/**
 * 从 px(像素) 的单位 转成为 dp，出错时返回原值
 */
val Int.px: Int
    get() = kotlin.runCatching {
        // Any exception returns the input unchanged. Adding 0.5f rounds to nearest: 25 px at
        // density 2 gives 12.5 + 0.5, which becomes 13.
        val density = MyApp.getContext().resources.displayMetrics.density
        (this / density + 0.5f).toInt()
    }.getOrElse {
        this
    }
