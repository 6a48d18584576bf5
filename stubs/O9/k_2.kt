// Small replacement for the Kotlin library's pair.
package O9

data class k_2<A, B>(@JvmField val a: A, @JvmField val b: B)
