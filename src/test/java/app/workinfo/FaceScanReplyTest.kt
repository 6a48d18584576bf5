/*
 * Drives TaggedHelper as the OkHttp callback for a face scan session reply, and logs in order what
 * reaches the result handler and the FaceTec scan callback. reply builds a 200 response with the
 * given body, passes it to onResponse and returns the log. The tests cover a full success, a
 * second reply on the same FaceScanProcessor, replies missing required fields, empty or null
 * tokens, text that is not JSON, and a network failure.
 */
package app.workinfo

import com.facetec.sdk.FaceTecCustomization
import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecIDScanNextStep
import facescan.FaceScanProcessor
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceScanReplyTest {
    private val log = ArrayList<String>()
    private var delivered: Any? = null
    /**
     * Logs b as an error line made of the code and message, and c as success. It keeps the
     * delivered result so the test can check it by identity.
     */
    private val handler = object : T4.e_2 {
        override fun b(code: String?, message: String?, details: Any?) {
            log.add("error $code: $message")
        }

        override fun c(result: Any?) {
            log.add("success")
            delivered = result
        }
    }
    /**
     * The two proceedToNextStep overloads log differently, so the test can tell whether an ID-scan
     * next step was passed.
     */
    private val callback = object : FaceTecFaceScanResultCallback {
        override fun cancel() {
            log.add("cancel")
        }

        override fun proceedToNextStep(scanResultBlob: String) {
            log.add("next $scanResultBlob")
        }

        override fun proceedToNextStep(scanResultBlob: String, nextStep: FaceTecIDScanNextStep) {
            log.add("next $scanResultBlob $nextStep")
        }
    }
    private val request = Request.Builder().url("http://localhost/session").build()
    private val call = OkHttpClient().newCall(request)

    /**
     * Clears the shared log first, so each reply's result holds only that reply's events. The
     * returned list is the live log, so compare it before the next reply.
     */
    private fun reply(processor: FaceScanProcessor, text: String): List<String> {
        log.clear()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(text.toResponseBody()).build()
        TaggedHelper(callback, processor, 1).onResponse(call, response)
        return log
    }

    @Test
    fun successHandsOnTheResult() {
        val processor = FaceScanProcessor().apply { resultHandler = handler; skipIdScan = true }
        val text = """{"auth_token_info":{"authToken":"tok","ttl":{"s":60}},"scan_result_blob":"blob","face_scan_reference_id":"ref","score":7}"""
        // With skipIdScan set, the blob goes on with the SKIP next step and only then does the
        // handler get success; the test checks that order.
        assertEquals(listOf("next blob SKIP", "success"), reply(processor, text))
        val tokenInfo = mapOf("authToken" to "tok", "ttl" to mapOf("s" to 60))
        // resultData holds the whole reply as nested maps: auth_token_info and its ttl become
        // maps, and the number 7 stays an Int.
        assertEquals(mapOf("auth_token_info" to tokenInfo, "scan_result_blob" to "blob", "face_scan_reference_id" to "ref", "score" to 7), processor.resultData)
        assertSame(processor.resultData, delivered)
        assertEquals("tok", processor.authToken)
        // A successful reply also sets a static result-screen message, which stays set for the
        // rest of the process.
        assertEquals("Liveness\nConfirmed", FaceTecCustomization.overrideResultScreenSuccessMessage)

        // Without skipIdScan the flow goes on to the ID scan; the first reference id stays.
        processor.skipIdScan = false
        val next = """{"auth_token_info":{"authToken":"tok"},"scan_result_blob":"blob2","face_scan_reference_id":"other"}"""
        // Without skipIdScan, only the one-argument next step is called and the handler hears
        // nothing yet.
        assertEquals(listOf("next blob2"), reply(processor, next))
        assertEquals("ref", processor.faceScanReferenceId)
    }

    @Test
    fun errorsAreReportedAndCancel() {
        val processor = FaceScanProcessor().apply { resultHandler = handler }
        val parseError = listOf("error Error: Exception raised while attempting to parse JSON result.", "cancel")
        // A body without auth_token_info is reported with code Error and the raw body as the
        // message, and then the scan is cancelled.
        assertEquals(listOf("error Error: {\"a\":1}", "cancel"), reply(processor, "{\"a\":1}"))
        // When auth_token_info is present, the id and message fields become the error code and
        // message.
        assertEquals(listOf("error E1: bad", "cancel"), reply(processor, """{"auth_token_info":{},"id":"E1","message":"bad"}"""))
        // auth_token_info alone, with no id and no scan fields, again reports the raw body.
        assertEquals(listOf("error Error: {\"auth_token_info\":{}}", "cancel"), reply(processor, "{\"auth_token_info\":{}}"))
        // An empty token and the text null both end in the parse-error message, the same as
        // unparsable text.
        for (token in listOf("", "null")) {
            val text = """{"auth_token_info":{"authToken":"$token"},"scan_result_blob":"b","face_scan_reference_id":"r"}"""
            assertEquals(parseError, reply(processor, text))
        }
        assertEquals(parseError, reply(processor, "not json"))

        log.clear()
        // onFailure ignores the exception's text and reports a fixed message before cancelling.
        TaggedHelper(callback, processor, 1).onFailure(call, IOException("offline"))
        assertEquals(listOf("error Error: Something went wrong. Please try again.", "cancel"), log)
    }
}
