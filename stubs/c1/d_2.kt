// Stand-in for the text library's segment finder interface.
package c1

interface d_2 {
    fun c(offset: Int): Int

    fun a(offset: Int): Int

    fun b(offset: Int): Int

    fun e(offset: Int): Int
}
