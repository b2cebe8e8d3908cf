/*
 * Turns server HTML text into a styled CharSequence. Each <font size='Npx'> run gets an absolute
 * pixel size, which Html.fromHtml alone would drop. format and fromHtml both go through parseHtml,
 * and null input gives an empty result.
 */
package formatter

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * 任务说明等服务端文案的 html 解析；Html.fromHtml 不认 font 的 size，这里另行处理 size='Npx'
 */
class TaskInfoFormatter {

    fun format(text: String?): CharSequence = parseHtml(text)

    fun fromHtml(text: String?): CharSequence = parseHtml(text)

    fun parseHtml(text: String?): CharSequence {
        val src = text ?: ""
        val out = SpannableStringBuilder()
        var last = 0
        // The text before each match and the text inside it are parsed separately, so "a<font
        // size='20px'>b</font>c" yields "a", then "b" sized 20 px, then "c".
        for (m in SIZE_FONT.findAll(src)) {
            out.append(Html.fromHtml(src.substring(last, m.range.first)))
            val start = out.length
            out.append(Html.fromHtml(m.groupValues[2]))
            out.setSpan(AbsoluteSizeSpan(m.groupValues[1].toInt()), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = m.range.last + 1
        }
        return out.append(Html.fromHtml(src.substring(last)))
    }

    companion object {
        private val SIZE_FONT = Regex("<font size='(\\d+)px'>(.*?)</font>")
    }
}
