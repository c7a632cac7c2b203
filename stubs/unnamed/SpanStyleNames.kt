// Stand-in for Compose UI text's span attribute classes under their obfuscated names, as PasteSpanContinuation makes them: g81 FontStyle, h81 FontSynthesis, mt BaselineShift, gd4 TextGeometricTransform, ib4 TextDecoration (a its mask), ux3 Shadow, ae1 HandleState; they are the existing stand-ins.
package unnamed

typealias g81 = FontStyleValue
typealias h81 = FontSynthesisValue
typealias mt = BaselineShiftValue
typealias gd4 = GeometricTransform
typealias ib4 = TextDecorationValue
typealias ux3 = ShadowValue
typealias ae1 = HandleState

val TextDecorationValue.a: Int
    get() = mask
