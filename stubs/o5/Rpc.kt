// Stand-in for Google Play services' messaging RPC (a host): a request is answered from the bundle it
// sends; with the executor and continuation that follow it.
package o5

import android.os.Bundle
import java.util.concurrent.Executor

class b_2 {
    /** Sends [bundle] and gives the answer's task. */
    fun a(bundle: Bundle?): K5.i_2<Any?> = K5.i_2(Bundle().apply { bundle?.let { putAll(it) } })
}

/** Runs work on the calling thread. */
class h_2 : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        val c = h_2()
    }
}

/** Gives the finished task's result. */
class d_2 : K5.a_2<Any?, Any?> {
    override fun h(result: K5.i_2<Any?>): Any? = result.d()

    companion object {
        @JvmField
        val d = d_2()
    }
}
