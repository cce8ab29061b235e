package unnamed

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Pinyin of a text, lower case without tones; characters that are not Chinese stay as they are.
 */
object PinyinHelper {

    /**
     * A single format is set once and shared by every call.
     */
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /**
     * Each character is looked up alone, so a character with several readings always takes its
     * first listed one. A null lookup keeps the character as it is.
     */
    fun toPinyin(text: String): String = text.map { c ->
        net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c.toString()
    }.joinToString("")
}
