// Stand-in for the Flutter engine's (a host's) method channel, codecs and message reply.
package r9

import java.nio.ByteBuffer

/** A method channel named [name] on [messenger]. */
class p_2(private val messenger: j9.b_2, private val name: String, codec: v_2) {
    /** Sets this channel's call handler on the messenger. */
    fun b(handler: Any?) = messenger.setMessageHandler(name, handler)
}

/** The standard method codec. */
class v_2 private constructor() {
    companion object {
        @JvmField
        val a = v_2()
    }
}

/** A message codec. */
interface l_2<T> {
    fun a(message: T): ByteBuffer
}

/** Takes the reply to a message. */
interface c_2<T> {
    fun d(reply: T)
}
