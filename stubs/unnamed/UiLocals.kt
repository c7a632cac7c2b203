// Stand-in for Compose UI's LocalFocusManager holder, renamed: the focus manager (FocusController) a host provides to its content.
package unnamed

object UiLocals {
    @JvmField
    val focusManager = LocalKey({ throw IllegalStateException("CompositionLocal LocalFocusManager not present") }, 1)
}
