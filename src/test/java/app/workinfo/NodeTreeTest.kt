/*
 * Builds a small layout tree whose modifier chains hold positioned nodes (kind 256). It checks
 * that TaggedHelper.invalidateNodeTree calls u once on each positioned node of idle layout nodes,
 * including nodes reached through a delegating node, and clears O on every node.
 */
package app.workinfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class NodeTreeTest {
    private class PositionedNode : q0.q_2(), P0.q_2 {
        var calls = 0

        init {
            c = 256
            d = 256
        }

        override fun u(coordinator: Any?) {
            calls++
        }
    }

    private fun node(head: q0.q_2) = P0.I_2().apply {
        F.f = head
        O = true
    }

    @Test
    fun dispatchesToIdleNodesOnly() {
        val first = PositionedNode()
        val second = PositionedNode()
        first.f = second
        // The delegating node's p starts a second chain, first then second, which the walk must
        // also visit.
        val delegating = P0.n().apply {
            c = 256
            d = 256
            p = first
        }
        val head = PositionedNode().apply { f = delegating }
        val childNode = PositionedNode()
        val busyNode = PositionedNode()
        val root = node(head)
        val child = node(childNode)
        // A node in the Measuring state is skipped, so busyNode's count stays 0 even though its O
        // flag is still cleared.
        val busy = node(busyNode).apply { G.d = P0.E_2.Measuring }
        root.B().b(child)
        root.B().b(busy)
        TaggedHelper.invalidateNodeTree(root)
        assertEquals(listOf(1, 1, 1, 1, 0), listOf(head, first, second, childNode, busyNode).map { it.calls })
        assertFalse(root.O || child.O || busy.O)
    }
}
