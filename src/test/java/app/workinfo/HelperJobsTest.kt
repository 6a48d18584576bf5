/*
 * Exercises several separate TaggedHelper roles, each chosen by its constructor. They are a
 * word-segment finder, an emission counter, loading Sentry debug metadata from assets, taking
 * motion events by time, a cross-process file lock, string resource lookup and a cached map
 * snapshot. Several tests reach into value1 and value2 to set up or inspect the state a role
 * keeps.
 */
package app.workinfo

import android.content.ContextWrapper
import android.content.res.Resources
import android.util.LongSparseArray
import android.view.MotionEvent
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.File
import java.nio.channels.FileLock
import java.util.PriorityQueue
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelperJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun findsWordSegments() {
        val text = "hello  world"
        // In "hello  world" the word boundaries fall at 0, 5, 7 and 12; the two spaces form a
        // non-word segment between 5 and 7.
        val finder: c1.d_2 = TaggedHelper(text, L2.f_2(text), 1)
        // c gives the start of the nearest word before the offset: 7 from 12, 0 from 7, and -1 at
        // 0, where nothing comes before.
        assertEquals(listOf(7, 0, -1), listOf(finder.c(12), finder.c(7), finder.c(0)))
        // a gives the start of the next word after the offset: 7 from 0, and -1 from 7, since no
        // word follows world.
        assertEquals(listOf(7, -1), listOf(finder.a(0), finder.a(7)))
        // b(12) is 5, the end of hello, and b(5) is -1 because no word ends before 5.
        assertEquals(listOf(5, -1), listOf(finder.b(12), finder.b(5)))
        // e gives the end of the word at or after the offset: 5 from 0, 12 from 5, and -1 from 12,
        // the end of the text.
        assertEquals(listOf(5, 12, -1), listOf(finder.e(0), finder.e(5), finder.e(12)))
    }

    @Test
    fun countsEmissions() {
        val counter = TaggedHelper(1)
        counter.incrementAndEmit("x")
        counter.incrementAndEmit("y")
        // Two calls give Int.MIN_VALUE + 2, so the counter starts at Int.MIN_VALUE, and the pair
        // holds the last value emitted.
        assertEquals(Pair(Int.MIN_VALUE + 2, "y"), (counter.value1 as StateFlow<*>).value)
    }

    @Test
    fun loadsDebugMetaOrLogsItsAbsence() {
        val logged = ArrayList<SentryLevel>()
        val logger = object : ILogger {
            override fun log(level: SentryLevel, message: String, vararg args: Any?) {
                logged.add(level)
            }

            override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
                logged.add(level)
            }

            override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
                logged.add(level)
            }

            override fun isEnabled(level: SentryLevel?) = true
        }
        // loadDebugMeta returns a list of Properties read from the app's assets. Here it holds
        // exactly one, with the ProguardUuids property, and nothing is logged.
        val properties = TaggedHelper(context, logger).loadDebugMeta()!!.single()
        assertEquals("6a1c8e1e-2f3b-4c5d-9e0f-112233445566", properties.getProperty("io.sentry.ProguardUuids"))
        assertTrue(logged.isEmpty())

        val withoutAsset = object : ContextWrapper(context) {
            override fun getApplicationContext() = this

            // The system resources' assets lack the file, so loading returns null and logs once at
            // INFO.
            override fun getAssets() = Resources.getSystem().assets
        }
        assertNull(TaggedHelper(withoutAsset, logger).loadDebugMeta())
        assertEquals(listOf(SentryLevel.INFO), logged)
    }

    @Test
    fun takesEventsInTimeOrder() {
        val tracker = TaggedHelper(11)
        val events = tracker.value1 as LongSparseArray<MotionEvent>
        val times = tracker.value2 as PriorityQueue<Long>
        // Each event is stored in the sparse array under its time, and the times go into a
        // min-ordered queue; takeEventAt uses both.
        for (time in listOf(5L, 8L, 12L)) {
            events.put(time, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 0f, 0f, 0))
            times.add(time)
        }
        // Asking for 8 drops the earlier time 5 from both structures, returns the event at 8, and
        // leaves only 12 in the queue.
        assertEquals(8L, tracker.takeEventAt(h9.x_2(8))!!.eventTime)
        assertEquals(listOf(12L), times.toList())
        assertNull(events[5])
        // A second request for 8 returns null because that event was already taken.
        assertNull(tracker.takeEventAt(h9.x_2(8)))
    }

    @Test
    fun locksAcrossProcesses() {
        // The lock file generatefid.lock lives in filesDir. A second acquire while the first lock
        // is held returns null instead of waiting.
        val lock = TaggedHelper.acquireFileLock(context)!!
        assertTrue(File(context.filesDir, "generatefid.lock").exists())
        assertNull(TaggedHelper.acquireFileLock(context))
        // closeLock releases the FileLock, so it is no longer valid.
        lock.closeLock()
        assertFalse((lock.value2 as FileLock).isValid)
    }

    @Test
    fun looksUpStringResources() {
        val strings = TaggedHelper(context)
        assertEquals("Zenvenix", strings.getStringResource("app_name"))
        // A name with no matching string resource gives null rather than throwing.
        assertNull(strings.getStringResource("missing"))
    }

    @Test
    fun snapshotsTheMapOnce() {
        val cache = TaggedHelper(20)
        val map = cache.value1 as HashMap<Any?, Any?>
        map["a"] = 1
        // The first read of cachedMap copies the map, and later reads return that same copy, so
        // the later write of b does not show.
        val snapshot = cache.cachedMap
        map["b"] = 2
        assertSame(snapshot, cache.cachedMap)
        assertEquals(mapOf("a" to 1), snapshot)
    }
}
