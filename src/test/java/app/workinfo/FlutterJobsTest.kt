/*
 * Checks four more TaggedHelper roles, each chosen by its constructor arguments. They cover a Dart
 * callback description built from assets, a bundle path and callback information, and registering
 * a handler on a binary messenger. They also cover encoding a reply with a channel's codec, and
 * passing Intercom results to a Flutter method result.
 */
package app.workinfo

import io.flutter.view.FlutterCallbackInformation
import io.intercom.android.sdk.IntercomError
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlutterJobsTest {
    @Test
    fun describesDartCallback() {
        val information = FlutterCallbackInformation("main", "package:app/main.dart")
        val callback = TaggedHelper(RuntimeEnvironment.getApplication().assets, "/bundle", information)
        // toString gives the bundle path, then the library path, then the function name, each
        // taken as is from the arguments.
        assertEquals("DartCallback( bundle path: /bundle, library path: package:app/main.dart, function: main )", callback.toString())
    }

    @Test
    fun registersPlatformViewsHandler() {
        val messenger = j9.b_2()
        TaggedHelper(messenger)
        // Construction alone registers the handler, keyed by the channel name
        // flutter/platform_views.
        assertTrue(messenger.handlers["flutter/platform_views"] is j4.c_2)
    }

    @Test
    fun encodesMessageReplyWithTheChannelCodec() {
        var sent: ByteBuffer? = null
        val binaryReply = object : j9.g_2 {
            override fun a(reply: ByteBuffer) {
                sent = reply
            }
        }
        val codec = object : r9.l_2<Any?> {
            override fun a(message: Any?): ByteBuffer = ByteBuffer.wrap(message.toString().toByteArray())
        }
        // d encodes the value with the channel's codec and sends the resulting buffer to the
        // binary reply. This codec writes the toString bytes, so hi comes back unchanged.
        TaggedHelper(binaryReply, IncomingMessageHandler(MessageChannel(codec)), 1).d("hi")
        assertEquals("hi", String(sent!!.array()))
    }

    @Test
    fun relaysIntercomStatus() {
        val answers = ArrayList<Any?>()
        val result = object : q9.f_2 {
            override fun c(value: Any?) {
                answers.add(value)
            }

            override fun b(code: String?, message: String?, details: Any?) {
                answers.add(listOf(code, message, details))
            }
        }
        val relay = TaggedHelper(result, M9.a_2(), 1)
        relay.onSuccess()
        // Success answers with fixed text. Failure passes the error code as a string and the
        // message, with details that M9.a_2 builds as a map holding both.
        relay.onFailure(IntercomError(404, "no user"))
        assertEquals(listOf("User updated", listOf("404", "no user", mapOf("code" to 404, "message" to "no user"))), answers)
    }
}
