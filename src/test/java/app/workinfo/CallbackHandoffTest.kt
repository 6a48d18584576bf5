/*
 * Tests TaggedHelper in three callback roles, each chosen by its constructor arguments with kind
 * 1. The roles are posting typeface results through an executor, passing Retrofit call results
 * through a callback executor, and retrying a messenger task with a stored Bundle. The first two
 * tests check that nothing reaches the application callback until the executor runs the queued
 * work.
 */
package app.workinfo

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CallbackHandoffTest {
    private val seen = ArrayList<Any?>()

    @Test
    fun postsTypefaceResultsOnTheExecutor() {
        val fontCallback = object : b7.c_2 {
            override fun onTypefaceRetrieved(typeface: Typeface?) {
                seen.add(typeface)
            }

            override fun onTypefaceRequestFailed(reason: Int) {
                seen.add(reason)
            }
        }
        // L1.c_2 posts to a Handler on the main looper, so results wait in Robolectric's paused
        // looper until idle() runs them.
        val poster = TaggedHelper(fontCallback, L1.c_2(Handler(Looper.getMainLooper())), 1)
        // A g_2 with code 0 goes to onTypefaceRetrieved with its typeface. The one with code 3
        // goes to onTypefaceRequestFailed with 3.
        poster.postResult(M1.g_2(Typeface.DEFAULT, 0))
        poster.postResult(M1.g_2(null, 3))
        assertTrue(seen.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Typeface.DEFAULT, 3), seen)
    }

    @Test
    fun handsCallResultsToTheCallbackExecutor() {
        val queued = ArrayList<Runnable>()
        // The proxy answers every Call method with null; the test only needs a delegate instance.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null }
        val call = zb.n(Executor { queued.add(it) }, delegate as Call<Any?>)
        val appCallback = object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                seen.add(call)
                seen.add(response)
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                seen.add(call)
                seen.add(t)
            }
        }
        val helper = TaggedHelper(appCallback, call, 1)
        val response = Response.success<Any?>("done")
        val failure = IOException()
        helper.onResponse(call, response)
        helper.onFailure(call, failure)
        assertTrue(seen.isEmpty())
        // Running the queued tasks in order shows that the response and then the failure reach the
        // app callback, each paired with the wrapping call rather than the delegate.
        queued.forEach { it.run() }
        assertEquals(listOf(call, response, call, failure), seen)
    }

    @Test
    fun retriesMessengerResultsWithTheStoredBundle() {
        val stored = Bundle().apply { putString("request", "again") }
        val retry = TaggedHelper(o5.b_2(), stored, 1)
        val viaMessenger = K5.i_2<Any?>(Bundle().apply { putString("google.messenger", "m") })
        // A result whose Bundle holds google.messenger is retried: h returns a new task whose
        // Bundle carries the stored request value.
        assertEquals("again", ((retry.h(viaMessenger) as K5.i_2<*>).d() as Bundle).getString("request"))
        val plain = K5.i_2<Any?>(Bundle())
        val failed = K5.i_2<Any?>(null, IOException())
        // A Bundle without that key, and a failed task, both come back as the very same task
        // object.
        assertSame(plain, retry.h(plain))
        assertSame(failed, retry.h(failed))
    }
}
