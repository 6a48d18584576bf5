// Small replacement for the font library's typeface result and the runnable that reports a failed request.
package M1

import android.graphics.Typeface

/** A typeface request's result: the typeface [a], or the failure code [b] (0 when retrieved). */
class g_2(@JvmField val a: Typeface?, @JvmField val b: Int)

class a_2(private val callback: b7.c_2, private val code: Int, kind: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(code)
}
