// Stand-in for the Flutter method-call result handed in by the engine (a host).
package q9

interface f_2 {
    fun c(value: Any?)

    fun b(code: String?, message: String?, details: Any?)
}
