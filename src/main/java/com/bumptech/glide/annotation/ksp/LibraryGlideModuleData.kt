/*
 * Pairs a library module's qualified name, wrapped in its own data class, with its nullable
 * declaring file; both compare by value.
 */
package com.bumptech.glide.annotation.ksp

import com.google.devtools.ksp.symbol.KSFile

/**
 * A LibraryGlideModule found by the processor: its qualified name and the file declaring it.
 */
internal data class LibraryGlideModuleData(
    val name: LibraryModuleName,
    val containingFile: KSFile?
) {
    data class LibraryModuleName(val qualifiedName: String)
}
