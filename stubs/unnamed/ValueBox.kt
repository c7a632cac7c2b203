// Stand-in for kotlin's Ref.ObjectRef (a captured var) under the name BackgroundActionRunner kind 5 uses: it is ObjectRef, value is its element.
package unnamed

typealias ValueBox = ObjectRef

var ObjectRef.value: Any?
    get() = element
    set(value) {
        element = value
    }
