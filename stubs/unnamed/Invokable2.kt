// Stand-in for kotlin's Function2 as compiled suspend lambdas implement it (invoke(receiver, completion)), renamed:
// a TwoArgFunction, so it is the real kotlin.jvm.functions.Function2 that launch starts.
package unnamed

interface Invokable2 : TwoArgFunction
