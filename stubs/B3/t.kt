// Stand-in for the read-only view of the counter's state: it only keeps the state it shows.
package B3

import kotlinx.coroutines.flow.StateFlow

class t(private val state: StateFlow<*>, flags: Int)
