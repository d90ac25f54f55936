/*
 * Combines the rules into one FilenameFilter. Every extra filter in the list must accept first.
 * Then the extension, include-keyword and exclude-keyword checks must all pass. In strict mode the
 * entry must also be a regular file; ScanFileUtil passes the entry itself as dir, so strict mode
 * rejects directories.
 */
package com.ralrobex.dingding.scan.util

import java.io.File
import java.io.FilenameFilter

class ScanFilenameFilter(private val rules: ScanFileUtil.ScanFilterRules) : FilenameFilter {

    override fun accept(dir: File, name: String): Boolean {
        if (rules.filters.isNotEmpty()) {
            for (filter in rules.filters) {
                if (!filter.accept(dir, name)) return false
            }
        }

        if (!rules.includeHidden && dir.isHidden) return false

        if (rules.strictMatch) {
            return dir.isFile
                    && rules.matchesExtension(name)
                    && rules.matchesIncludeKeywords(name)
                    && rules.passesExcludeKeywords(name)
        }

        return rules.matchesExtension(name)
                && rules.matchesIncludeKeywords(name)
                && rules.passesExcludeKeywords(name)
    }
}
