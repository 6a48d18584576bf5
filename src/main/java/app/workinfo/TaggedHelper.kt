/*
 * Bundles unrelated behaviours behind one class: an instance stores a kind code and two untyped
 * slots, value1 and value2, and its methods cast those slots to the types they need. Constructors
 * fill the slots for one use, such as a Work database with a preference adapter, a gradient's
 * colors and stops, a cross-process file lock, a motion-event buffer or a Sentry logger. A method
 * must only be called on an instance built for it, since a mismatch fails with ClassCastException.
 * The callback overrides forward FaceTec scan responses, Intercom results and Retrofit replies,
 * and the companion acquires the lock file and walks a layout node tree.
 */
package app.workinfo

import B3.t
import G3.l0_2
import L2.f_2
import P0.E_2
import P0.I_2
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.LongSparseArray
import android.view.MotionEvent
import androidx.work.impl.WorkDatabase_Impl
import com.facetec.sdk.FaceTecCustomization
import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecIDScanNextStep
import facescan.FaceScanProcessor
import h9.x_2
import io.flutter.view.FlutterCallbackInformation
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.sentry.E2_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.F_2
import io.sentry.internal.debugmeta.IDebugMetaLoader
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.PriorityQueue
import java.util.Properties
import kotlinx.coroutines.flow.MutableStateFlow
import net.zenvenix.helpers.R
import org.json.JSONException
import org.json.JSONObject
import s5.y_2

class TaggedHelper : IntercomStatusCallback, okhttp3.Callback, c1.d_2, IDebugMetaLoader,
    K5.a_2<Any?, Any?>, r9.c_2<Any?>, retrofit2.Callback<Any?> {
    // Selects which of the behaviours bundled in this class an instance serves.
    @JvmField
    val kind: Int
    /**
     * First untyped slot, fixed at construction; value2 below is mutable because cachedMap fills
     * it lazily.
     */
    @JvmField
    val value1: Any?
    @JvmField
    var value2: Any? = null

    /**
     * Stores the arguments in swapped order: the second object lands in value1 and the first in
     * value2; the boolean only gives this constructor a distinct signature and is not read.
     */
    constructor(kind: Int, value1: Any?, value2: Any?, dummy: Boolean) {
        this.kind = kind
        this.value2 = value1
        this.value1 = value2
    }

    /**
     * Stores the slots in argument order; acquireFileLock uses it with kind 7, putting the
     * FileChannel in value1 and the FileLock in value2 as closeLock expects.
     */
    constructor(value1: Any?, value2: Any?, kind: Int) {
        this.kind = kind
        this.value1 = value1
        this.value2 = value2
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                value1 = ArrayList<Any?>()
                value2 = ArrayList<Any?>()
            }
            6 -> value1 = g0.e_2(arrayOfNulls<I_2>(16))
            10 -> {
                value1 = io.sentry.hints.i_2()
                value2 = l0_2(16)
            }
            11 -> {
                value1 = LongSparseArray<MotionEvent>()
                value2 = PriorityQueue<Long>()
            }
            // Kind 20 leaves value2 null so cachedMap builds its snapshot on first read.
            20 -> value1 = HashMap<Any?, Any?>()
            else -> {
                // Any other kind starts a counter flow at Int.MIN_VALUE with no event;
                // incrementAndEmit adds one per call, so the first emission carries Int.MIN_VALUE
                // + 1.
                val state = MutableStateFlow(Pair(Int.MIN_VALUE, null))
                value1 = state
                value2 = t(state, 0)
            }
        }
    }

    constructor(context: Context) {
        kind = 18
        y_2.f(context)
        // Resources and the app's resource package name are captured once so getStringResource can
        // resolve names without the context.
        value1 = context.resources
        value2 = (value1 as Resources).getResourcePackageName(R.string.app_name)
    }

    constructor(context: Context, iLogger: ILogger) {
        kind = 13
        // Read only to load F_2 before the context is used.
        F_2.a
        val applicationContext = context.applicationContext
        // Falls back to the given context when there is no application context, so loadDebugMeta
        // always finds a non-null Context in value1.
        value1 = applicationContext ?: context
        value2 = iLogger
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        value1 = database
        // value1 holds the database used by both preference methods; value2 holds the adapter used
        // by insertInTransaction.
        value2 = PreferenceInsertionAdapter(database, 1)
    }

    constructor(source: E2_2, rate: Double?) {
        kind = 12
        value1 = source
        value2 = rate
    }

    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        kind = 2
        // Builds parallel color and stop arrays; positions needs at least as many entries as
        // colors, and elements must be Int and Float respectively, or the loop throws.
        val size = colors.size
        val colorArray = IntArray(size)
        val positionArray = FloatArray(size)
        value1 = colorArray
        value2 = positionArray
        for (i in 0 until size) {
            colorArray[i] = colors[i] as Int
            positionArray[i] = positions[i] as Float
        }
    }

    constructor(startColor: Int, endColor: Int) {
        kind = 2
        value1 = intArrayOf(startColor, endColor)
        value2 = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 2
        // The centre color sits exactly halfway, at stop 0.5.
        value1 = intArrayOf(startColor, centerColor, endColor)
        value2 = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(messenger: j9.b_2) {
        kind = 16
        val handler = j4.c_2(this, 12)
        // The handler is created from this instance and registered on the platform_views channel
        // right after the channel is built; value2 stays null for this kind.
        value1 = r9.p_2(messenger, "flutter/platform_views", r9.v_2.a)
        (value1 as r9.p_2).b(handler)
    }

    constructor(assetManager: AssetManager, bundlePath: String?, callbackInformation: FlutterCallbackInformation?) {
        kind = 14
        // Kind 14 keeps the bundle path and callback information that toString prints.
        value1 = bundlePath
        value2 = callbackInformation
    }

    /**
     * value1 maps event times to MotionEvents and value2 queues the same times in ascending order.
     * For a queue of 5, 8, 12 and a request for 8, time 5 and its event are dropped, 8 is polled,
     * and the event stored at 8 is returned and removed, leaving 12 queued; the result is null
     * when nothing is stored at that time.
     */
    fun takeEventAt(eventId: x_2): MotionEvent? {
        val timeQueue = value2 as PriorityQueue<Long>
        val events = value1 as LongSparseArray<MotionEvent>
        val eventTime = eventId.a
        // Drops every queued event older than the requested one.
        while (!timeQueue.isEmpty() && timeQueue.peek() < eventTime) {
            events.remove(timeQueue.poll())
        }
        if (!timeQueue.isEmpty() && timeQueue.peek() == eventTime) {
            timeQueue.poll()
        }
        val next = events[eventTime]
        events.remove(eventTime)
        return next
    }

    /**
     * Each call emits a new pair with a higher counter, so the state flow emits again even when
     * the same event repeats.
     */
    fun incrementAndEmit(event: Any?) {
        val state = value1 as MutableStateFlow<Any?>
        val next = Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, event)
        state.value = next
    }

    fun postResult(result: M1.g_2) {
        val code = result.b
        val executor = value2 as L1.c_2
        val callback = value1 as b7.c_2
        // Code 0 counts as success and passes result.a on; any other code goes to the failure
        // runnable. Both run on the executor in value2, not on the calling thread.
        if (code == 0) {
            executor.execute(C1.d_2(callback, result.a, 10))
        } else {
            executor.execute(M1.a_2(callback, code, 0))
        }
    }

    override fun onSuccess() {
        (value1 as q9.f_2).c("User updated")
    }

    override fun onFailure(intercomError: IntercomError) {
        val errorCodeText = intercomError.errorCode.toString()
        val errorMessage = intercomError.errorMessage
        // Error details are built from the M9.a_2 in value2 with the numeric code and message,
        // while the code itself is sent as text.
        val errorDetails = M9.a_2.a(value2 as M9.a_2, intercomError.errorCode, errorMessage)
        (value1 as q9.f_2).b(errorCodeText, errorMessage, errorDetails)
    }

    /**
     * Lazily snapshots the HashMap in value1 into an unmodifiable copy on first read; once value2
     * is set, later changes to value1 are not seen. Synchronized so concurrent first reads build
     * only one copy.
     */
    val cachedMap: Map<*, *>
        @Synchronized get() {
            if (value2 == null) {
                value2 = Collections.unmodifiableMap(HashMap<Any?, Any?>(value1 as HashMap<*, *>))
            }
            return value2 as Map<*, *>
        }

    /**
     * Encodes the reply with the codec of the channel held by value2's handler and sends the
     * resulting buffer through value1.
     */
    override fun d(reply: Any?) {
        val buffer: ByteBuffer = ((value2 as IncomingMessageHandler).channel.codec as r9.l_2<Any?>).a(reply)
        (value1 as j9.g_2).a(buffer)
    }

    fun closeLock() {
        // The lock is released before its channel is closed; an IOException from either step is
        // logged and swallowed, so callers never see it.
        try {
            (value2 as FileLock).release()
            (value1 as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * A network failure reports a generic error to the result handler and then cancels the scan.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        (value2 as FaceScanProcessor).resultHandler.b("Error", "Something went wrong. Please try again.", null)
        (value1 as FaceTecFaceScanResultCallback).cancel()
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val callback = value1 as FaceTecFaceScanResultCallback
        val processor = value2 as FaceScanProcessor
        // The body is read fully into text and closed before parsing, since a response body can be
        // consumed only once.
        val body = response.body
        val responseText = body.string()
        body.close()
        try {
            val json = JSONObject(responseText)
            val authTokenInfo = json.optJSONObject("auth_token_info")
            // Without auth_token_info the raw response text is reported as the error.
            if (authTokenInfo == null) {
                processor.resultHandler.b("Error", responseText, null)
                callback.cancel()
                return
            }
            // Without a scan blob, the server's id and message are reported when an id is present,
            // otherwise the raw text; either way the scan is cancelled. If id is present but
            // message is missing, getString throws and the outer catch reports it.
            if (!json.has("scan_result_blob")) {
                if (!json.has("id")) {
                    processor.resultHandler.b("Error", responseText, null)
                } else {
                    processor.resultHandler.b(json.getString("id"), json.getString("message"), null)
                }
                callback.cancel()
                return
            }
            val scanResultBlob = json.getString("scan_result_blob")
            // The reference id is kept from the first response that sets it; a missing
            // face_scan_reference_id throws and ends in the generic parse error.
            if (!processor.hasReferenceId) {
                processor.faceScanReferenceId = json.getString("face_scan_reference_id")
            }
            // Both an empty token and the literal text "null" fall to the parse error below and
            // cancel the scan.
            if (authTokenInfo.getString("authToken") != "" && authTokenInfo.getString("authToken") != "null") {
                // resultData is replaced with a fresh map holding every top-level key of the
                // response; nested objects such as auth_token_info become maps, while arrays and
                // primitives are stored unchanged.
                processor.resultData = HashMap<Any?, Any?>()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.get(key)
                    // Nested objects are stored as maps, everything else as is.
                    if (value is JSONObject) {
                        try {
                            processor.resultData[key] = FaceScanProcessor.jsonObjectToMap(value)
                            continue
                        } catch (e: JSONException) {
                            processor.resultHandler.b("Error", "Exception raised while attempting to parse JSON result.", null)
                            callback.cancel()
                            return
                        }
                    }
                    processor.resultData[key] = value
                }
                if (authTokenInfo.getString("authToken") != "null") {
                    // The override is a static FaceTecCustomization setting, so it also applies to
                    // later scans in the process.
                    FaceTecCustomization.overrideResultScreenSuccessMessage = "Liveness\nConfirmed"
                    processor.authToken = authTokenInfo.getString("authToken")
                }
                // With skipIdScan the blob is passed on with the SKIP step and the collected data
                // goes straight to the result handler; otherwise only the blob is passed on and
                // resultData is not delivered here.
                if (processor.skipIdScan) {
                    callback.proceedToNextStep(scanResultBlob, FaceTecIDScanNextStep.SKIP)
                    if (authTokenInfo.getString("authToken") != "null") {
                        processor.resultHandler.c(processor.resultData)
                    }
                } else {
                    callback.proceedToNextStep(scanResultBlob)
                }
            } else {
                processor.resultHandler.b("Error", "Exception raised while attempting to parse JSON result.", null)
                callback.cancel()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            processor.resultHandler.b("Error", "Exception raised while attempting to parse JSON result.", null)
            callback.cancel()
        }
    }

    /**
     * The reply is re-posted to the executor in value2's a field so the delegate callback in
     * value1 runs there; the trailing 18 and 19 differ between the response and failure paths.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        (value2 as zb.n<*>).a.execute(androidx.fragment.app.d_2(this, value1 as retrofit2.Callback<*>, response, 18))
    }

    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        (value2 as zb.n<*>).a.execute(androidx.fragment.app.d_2(this, value1 as retrofit2.Callback<*>, t, 19))
    }

    override fun toString(): String {
        // Only kind 14 prints its Dart callback details; every other kind uses the default Object
        // text.
        if (this.kind != 14) {
            return super.toString()
        }
        val callbackInformation = value2 as FlutterCallbackInformation
        return ("DartCallback( bundle path: "
                + value1
                + ", library path: "
                + callbackInformation.callbackLibraryPath
                + ", function: " + callbackInformation.callbackName + " )")
    }

    /**
     * Reads sentry-debug-meta.properties from the app's assets and returns it as a one-item list.
     * A missing file is logged at INFO; read errors and malformed content, which Properties.load
     * reports as a RuntimeException, are logged at ERROR. Each of those cases returns null.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = value2 as ILogger
        val assetManager = (value1 as Context).assets
        try {
            BufferedInputStream(assetManager.open("sentry-debug-meta.properties")).use { proguard ->
                val properties = Properties()
                properties.load(proguard)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }

    fun getStringResource(name: String): String? {
        val packageName = value2 as String
        val res = value1 as Resources
        val identifier = res.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no string of that name exists in the stored package;
        // returning null here avoids the NotFoundException getString would throw.
        if (identifier == 0) return null
        return res.getString(identifier)
    }

    // Previous boundary whose character is not whitespace.
    override fun c(offset: Int): Int {
        var output = offset
        do {
            output = (value2 as f_2).q(output)
            if (output == -1) return -1
        } while (Character.isWhitespace((value1 as CharSequence)[output]))
        return output
    }

    // Next boundary whose character is not whitespace; -1 at the end of the text.
    override fun a(offset: Int): Int {
        var output = offset
        while (true) {
            output = (value2 as f_2).l(output)
            if (output == -1) return -1
            val text = value1 as CharSequence
            // Reaching the text end yields -1 rather than the length, unlike e, which can return
            // the length because it inspects the character before the boundary.
            if (output == text.length) break
            if (!Character.isWhitespace(text[output])) return output
        }
        return -1
    }

    // Previous boundary whose preceding character is not whitespace.
    override fun b(offset: Int): Int {
        var output = offset
        do {
            output = (value2 as f_2).q(output)
            // Boundary 0 has no preceding character to test, so it ends the search with -1.
            if (output == -1 || output == 0) return -1
        } while (Character.isWhitespace((value1 as CharSequence)[output - 1]))
        return output
    }

    // Next boundary whose preceding character is not whitespace.
    override fun e(offset: Int): Int {
        var output = offset
        do {
            output = (value2 as f_2).l(output)
            if (output == -1) return -1
        } while (Character.isWhitespace((value1 as CharSequence)[output - 1]))
        return output
    }

    fun getLongPreference(key: String): Long? {
        // Binds key as the only parameter; the result is null both when no row matches and when
        // long_value is NULL.
        val acquire = H3.o_2.b(1, "SELECT long_value FROM Preference where `key`=?")
        acquire.c(1, key)
        val database = value1 as WorkDatabase_Impl
        database.b()
        val query = database.m(acquire, null)
        var output: Long? = null
        try {
            if (!query.moveToFirst()) return output
            if (!query.isNull(0)) {
                output = query.getLong(0)
            }
        } finally {
            // The cursor and statement are released here, including on the early return when there
            // is no row.
            query.close()
            acquire.m()
        }
        return output
    }

    /**
     * When f() holds and d() is a Bundle carrying google.messenger, the result is replaced by a
     * new rpc.a call made with the stored Bundle and continued with i; in every other case the
     * input is returned unchanged.
     */
    override fun h(result: K5.i_2<Any?>): Any {
        var output: K5.i_2<*> = result
        val rpc = value1 as o5.b_2
        if (output.f()) {
            val bundle = output.d() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                output = rpc.a(value2 as Bundle?).i(o5.h_2.c, o5.d_2.d)
            }
        }
        return output
    }

    fun insertInTransaction(input: Preference) {
        val database = value1 as WorkDatabase_Impl
        database.b()
        database.c()
        try {
            (value2 as PreferenceInsertionAdapter).insert(input)
            database.o()
        } finally {
            // k() runs in finally, so it follows c() even when insert throws; o() is reached only
            // when the insert completes.
            database.k()
        }
    }

    companion object {
        @JvmField
        var instance: TaggedHelper? = null

        /**
         * Opens generatefid.lock in the app files directory and blocks in lock() until this
         * process holds the exclusive lock, then returns a kind 7 instance whose closeLock
         * releases it. IOException, Error and OverlappingFileLockException are logged, any
         * acquired lock and open channel are closed, and null is returned; any other Throwable is
         * rethrown without that cleanup.
         */
        @JvmStatic
        fun acquireFileLock(context: Context): TaggedHelper? {
            var backingFileChannel: FileChannel? = null
            var flock: FileLock? = null
            try {
                backingFileChannel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
                flock = backingFileChannel.lock()
                return TaggedHelper(backingFileChannel, flock, 7)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            if (flock != null) {
                try {
                    flock.release()
                } catch (ignored: IOException) {
                }
            }
            if (backingFileChannel != null) {
                try {
                    backingFileChannel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        // For an idle, attached node, visits its modifier nodes of kind 0x100 (descending into
        // delegating nodes), then clears the node's flag and recurses into its children.
        @JvmStatic
        fun invalidateNodeTree(node: I_2) {
            // Modifiers are visited only for Idle nodes that pass all four checks; the flag reset
            // and recursion below run for every node.
            if (node.G.d == E_2.Idle && !node.r() && !node.s() && !node.P && node.K()) {
                val head = node.F.f as q0.q_2
                // The walk starts only when bit 0x100 is set in the head's d, and it stops at the
                // first node whose d lacks that bit.
                if ((head.d and 0x100) != 0) {
                    var current: q0.q_2? = head
                    while (current != null) {
                        if ((current.c and 0x100) != 0) {
                            var pending: q0.q_2? = current
                            var stack: g0.e_2<q0.q_2>? = null
                            while (pending != null) {
                                // Plain P0.q_2 nodes are handled directly; delegating P0.n nodes
                                // are expanded into their matching delegates instead.
                                if (pending is P0.q_2) {
                                    pending.u(P0.f_2.v(pending, 256))
                                } else if ((pending.c and 0x100) != 0 && pending is P0.n) {
                                    var delegate = pending.p
                                    // A single matching delegate is followed in place through
                                    // continue without allocating the stack; with two or more, the
                                    // first match held in pending and every later match are pushed
                                    // onto a lazily made stack of 16 slots.
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                pending = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = g0.e_2(arrayOfNulls<q0.q_2>(16))
                                                }
                                                if (pending != null) {
                                                    stack.b(pending)
                                                    pending = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next node comes from the stack through P0.f_2.f,
                                // and the inner loop ends when that yields null.
                                pending = P0.f_2.f(stack)
                            }
                        }
                        if ((current.d and 0x100) == 0) {
                            break
                        }
                        current = current.f
                    }
                }
            }
            // Cleared for every node reached, whether or not its modifiers were visited, before
            // its children are processed.
            node.O = false
            val children = node.B()
            val content = children.a
            val size = children.c
            // Only the first c entries of the child array are used; recursion depth grows with
            // tree depth.
            for (i in 0 until size) {
                invalidateNodeTree(content[i] as I_2)
            }
        }
    }
}
