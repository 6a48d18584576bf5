// Stand-in for the Intercom Flutter plugin: it builds the details of an error answer.
package M9

class a_2 {
    private fun errorDetails(code: Int, message: String?): Map<String, Any?> = mapOf("code" to code, "message" to message)

    companion object {
        @JvmStatic
        fun a(instance: a_2, errorCode: Int, errorMessage: String?) = instance.errorDetails(errorCode, errorMessage)
    }
}
