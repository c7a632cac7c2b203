// Stand-in for androidx.lifecycle.LifecycleObserver under its real name for Kotlin callers: the same type as unnamed.LifecycleObserver.
package androidx.lifecycle

typealias LifecycleObserver = unnamed.LifecycleObserver
