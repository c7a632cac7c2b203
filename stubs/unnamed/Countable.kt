// Stand-in for a renamed counter interface: how many items something holds (the overlay auto-hide counts what it shows).
package unnamed

interface Countable {
    fun count(): Int
}
