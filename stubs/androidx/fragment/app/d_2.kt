// Small replacement for the runnable that hands a call's result to the app's callback: kind 18 a
// response, kind 19 a failure.
package androidx.fragment.app

import app.workinfo.TaggedHelper
import zb.O_2
import zb.d_2
import zb.g_2

class d_2(private val helper: TaggedHelper, private val callback: g_2<*>, private val payload: Any, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val target = callback as g_2<Any?>
        val call = helper.value2 as d_2<Any?>
        when (kind) {
            18 -> target.onResponse(call, payload as O_2<Any?>)
            19 -> target.onFailure(call, payload as Throwable)
        }
    }
}
