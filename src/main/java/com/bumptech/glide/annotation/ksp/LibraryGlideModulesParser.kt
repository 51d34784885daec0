/*
 * Turns a non-empty list of library module declarations into records keyed by qualified name. It
 * keeps one record per name and logs a single warning that lists every repeated name before
 * returning the kept records.
 */
package com.bumptech.glide.annotation.ksp

import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.symbol.KSClassDeclaration

internal class LibraryGlideModulesParser(
    private val environment: SymbolProcessorEnvironment,
    private val libraryGlideModules: List<KSClassDeclaration>
) {

    init {
        require(libraryGlideModules.isNotEmpty())
    }

    fun parseUnique(): List<LibraryGlideModuleData> {
        val allModuleData = libraryGlideModules.map {
            val fullName = it.qualifiedName!!.asString()
            LibraryGlideModuleData(
                LibraryGlideModuleData.LibraryModuleName(fullName),
                it.containingFile
            )
        }

        // keep only one module per qualified name
        val moduleData = allModuleData.associateBy { it.name }.values.toList()

        // The lists differ only when a name repeats, because associateBy keeps one record per
        // name; e.g. names A, B, A give two kept records and a warning listing A.
        if (moduleData != allModuleData) {
            val duplicates = allModuleData
                .groupingBy { it.name }
                .eachCount()
                .filter { it.value > 1 }
                .keys.toList()

            environment.logger.warn(
                "LibraryGlideModules %s are included more than once, keeping only one!".format(
                    duplicates
                )
            )
        }

        return moduleData
    }
}
