// Stand-in for Kotlin's Ref.ObjectRef.
package unnamed

class ValueBox(var value: Any?)
