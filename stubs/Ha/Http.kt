// Stand-in for the HTTP client (a host): its call, callback, response and response body.
package Ha

import java.io.IOException
import java.io.Reader

/** A call made by the client. */
interface i_2

/** Receives the outcome of a call. */
interface j_2 {
    fun onFailure(call: i_2, e: IOException)

    fun onResponse(call: i_2, response: J_2)
}

/** A response; [g] is its body. */
class J_2(@JvmField val g: Body) {
    class Body(private val source: Reader) {
        /** The whole body as text. */
        fun q(): String = source.readText()

        fun close() = source.close()
    }
}
