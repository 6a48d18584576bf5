// Small replacement for the UI toolkit's growable vector: content [a], size [c].
package g0

class e_2<T>(@JvmField var a: Array<T?>) {
    @JvmField var c = 0

    fun b(x: T) {
        if (c == a.size) a = a.copyOf(maxOf(1, c * 2))
        a[c++] = x
    }
}
