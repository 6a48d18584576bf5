// Stand-in for the UI toolkit's (a host's) modifier node: its kinds [c], the kinds of it and the
// nodes after it [d], and the next node [f].
package q0

open class q_2 {
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var f: q_2? = null
}
