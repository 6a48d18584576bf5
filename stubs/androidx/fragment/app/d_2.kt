// Small replacement for the runnable that hands a call's result to the app's callback: kind 18 a
// response, kind 19 a failure.
package androidx.fragment.app

import app.workinfo.TaggedHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class d_2(private val helper: TaggedHelper, private val callback: Callback<*>, private val payload: Any, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val target = callback as Callback<Any?>
        val call = helper.value2 as Call<Any?>
        when (kind) {
            18 -> target.onResponse(call, payload as Response<Any?>)
            19 -> target.onFailure(call, payload as Throwable)
        }
    }
}
