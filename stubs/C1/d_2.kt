// Small replacement for the runnable that hands a retrieved typeface to its callback.
package C1

import android.graphics.Typeface

class d_2(private val callback: b7.c_2, private val typeface: Typeface?, kind: Int) : Runnable {
    override fun run() = callback.onTypefaceRetrieved(typeface)
}
