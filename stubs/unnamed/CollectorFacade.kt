// Stand-in for the collector wrappers a flow collected in place or in another context emits through (merged kinds 5 and 7), renamed: each value goes on to the downstream collector.
package unnamed

class CollectorFacade(@JvmField val downstream: o41, @JvmField val kind: Byte) : o41 {
    override suspend fun g(value: Any?) = downstream.g(value)
}
