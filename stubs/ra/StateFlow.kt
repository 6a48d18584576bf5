// Small replacement for the coroutine library's mutable state: it holds the value itself.
package ra

object i0_2 {
    @JvmStatic
    fun <T> c(initial: T): v0_2<T> = v0_2(initial)
}

class v0_2<T>(initial: T) {
    @Volatile
    var value: T = initial
        private set

    /** Sets [update] when the value equals [expected]; a null [expected] sets it unconditionally. */
    @Synchronized
    fun l(expected: T?, update: T): Boolean {
        if (expected != null && expected != value) return false
        value = update
        return true
    }
}
