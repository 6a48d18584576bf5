// Stand-in for the Flutter engine's (a host's) binary messenger and binary reply.
package j9

import java.nio.ByteBuffer

/** Keeps the message handler set for each channel name. */
class b_2 {
    @JvmField
    val handlers = HashMap<String, Any?>()

    fun setMessageHandler(name: String, handler: Any?) {
        handlers[name] = handler
    }
}

interface g_2 {
    fun a(reply: ByteBuffer)
}
