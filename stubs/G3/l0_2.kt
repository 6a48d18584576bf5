// Stand-in for an outside collection type that TaggedHelper's kind 10 constructs; nothing is called on it.
package G3

class l0_2(capacity: Int)
