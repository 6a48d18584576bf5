// Stand-in for the coroutine library's read-only state view: it only keeps the state it shows.
package B3

class t(private val state: ra.v0_2<*>, flags: Int)
