// Stand-in for the UI toolkit's motion event id: the event time.
package h9

class x_2(@JvmField val a: Long)
