// Stand-in for androidx.lifecycle.LifecycleOwner under its real name for Kotlin callers: the same type as unnamed.LifecycleOwner.
package androidx.lifecycle

typealias LifecycleOwner = unnamed.LifecycleOwner
