// Small replacement for the work library's query: SQL with its bound string arguments.
package H3

class o_2 private constructor(@JvmField val sql: String, @JvmField val args: Array<String?>) {
    /** Binds [value] to the 1-based argument [index]. */
    fun c(index: Int, value: String) {
        args[index - 1] = value
    }

    /** Releases the bound arguments. */
    fun m() = args.fill(null)

    companion object {
        @JvmStatic
        fun b(argCount: Int, sql: String) = o_2(sql, arrayOfNulls(argCount))
    }
}
