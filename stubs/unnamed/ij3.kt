// Stand-in for kotlin's Ref.ObjectRef under R8's name: AnimationTarget itself; b is its element.
package unnamed

typealias ij3 = AnimationTarget

var AnimationTarget.b: Any?
    get() = value
    set(element) {
        value = element
    }
