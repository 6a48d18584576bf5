// Stand-in for the Flutter method-call result handed in by the engine (a host).
package T4

interface e_2 {
    /** Error. */
    fun b(code: String?, message: String?, details: Any?)

    /** Success. */
    fun c(result: Any?)
}
