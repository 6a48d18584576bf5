// Small replacement for the text library's word iterator, handing on to java.text.BreakIterator.
package L2

import java.text.BreakIterator

class f_2(text: CharSequence) {
    private val words = BreakIterator.getWordInstance().apply { setText(text.toString()) }

    /** The word boundary before [offset], -1 if none. */
    fun q(offset: Int): Int = words.preceding(offset)

    /** The word boundary after [offset], -1 if none. */
    fun l(offset: Int): Int = words.following(offset)
}
