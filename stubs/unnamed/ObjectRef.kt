// Stand-in for kotlin's Ref.ObjectRef as compiled code names it (raw): a mutable cell shared with a lambda.
package unnamed

typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
