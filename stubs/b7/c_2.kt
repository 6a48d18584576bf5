// Stand-in for the font library's request callback, which the app hands in.
package b7

import android.graphics.Typeface

interface c_2 {
    fun onTypefaceRetrieved(typeface: Typeface?)

    fun onTypefaceRequestFailed(reason: Int)
}
