// Stand-in for Compose UI's PointerEventPass (obfuscated name kept): the pass an awaited pointer event is taken in. The plain dispatch (t84.dispatch) delivers each event once, in the Main pass's order.
package unnamed

enum class f33 {
    Initial,
    Main,
    Final
}
