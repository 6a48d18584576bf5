// Stand-in for the UI toolkit's (a host's) layout node, its modifier node kinds and node helpers.
package P0

import q0.q_2 as ModifierNode

enum class E_2 { Idle, Measuring }

open class I_2 {
    /** The layout state holder; [State.d] is the state. */
    @JvmField val G = State()
    /** The modifier chain; [Chain.f] is its head. */
    @JvmField val F = Chain()
    @JvmField var P = false
    @JvmField var O = false
    private val children = g0.e_2(arrayOfNulls<I_2>(16))

    open fun r() = false

    open fun s() = false

    /** Whether the node is attached. */
    open fun K() = true

    fun B() = children

    class State {
        @JvmField var d = E_2.Idle
    }

    class Chain {
        @JvmField var f: ModifierNode? = null
    }
}

/** A modifier node that takes positioned callbacks (kind 256). */
interface q_2 {
    fun u(coordinator: Any?)
}

/** A modifier node that delegates to the chain of nodes starting at [p]. */
open class n : ModifierNode() {
    @JvmField var p: ModifierNode? = null
}

object f_2 {
    /** The coordinator of [node] for [kind]; this stand-in has no coordinators, so the node stands for its own. */
    @JvmStatic
    fun v(node: ModifierNode, kind: Int): Any = node

    /** Pops the last node of [stack]; null when the stack is empty or null. */
    @JvmStatic
    fun f(stack: g0.e_2<ModifierNode>?): ModifierNode? {
        if (stack == null || stack.c == 0) return null
        val last = stack.a[--stack.c]
        stack.a[stack.c] = null
        return last
    }
}
