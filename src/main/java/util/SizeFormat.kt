package util

import com.blankj.utilcode.util.ConvertUtils

/** Byte-size formatter of the clean-up screens ("1.50MB", or ["1.50", "MB"]). */
object SizeFormat {
    fun formatSize(bytes: Long): String = ConvertUtils.byte2FitMemorySize(bytes, 2)

    /** The number and the unit of [formatSize]. */
    fun formatSizeParts(bytes: Long): Array<String> {
        val text = formatSize(bytes)
        // Splits at the first letter: "1.50MB" gives "1.50" and "MB".
        val unitStart = text.indexOfFirst { it.isLetter() }
        return arrayOf(text.substring(0, unitStart), text.substring(unitStart))
    }
}
