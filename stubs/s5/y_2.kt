// Small replacement for an outside null-check helper.
package s5

object y_2 {
    @JvmStatic
    fun <T> f(x: T?): T = x ?: throw NullPointerException()
}
