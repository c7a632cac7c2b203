// Stand-in for kotlin's Function0 under R8's name: the real () -> Any?.
package unnamed

typealias om0 = () -> Any?
