// Stand-in for the Flutter plugin's method call handler that forwards calls to its owner.
package j4

class c_2(owner: Any, kind: Int)
