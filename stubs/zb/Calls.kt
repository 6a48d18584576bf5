// Stand-in for the HTTP API client (a host): its call, response and callback, and the call that
// hands results on through a callback executor.
package zb

import java.util.concurrent.Executor

interface d_2<T>

class O_2<T>

interface g_2<T> {
    fun onResponse(call: d_2<T>, response: O_2<T>)

    fun onFailure(call: d_2<T>, t: Throwable)
}

/** A call whose callbacks run on [a]. */
class n<T>(@JvmField val a: Executor) : d_2<T>
