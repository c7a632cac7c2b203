// Stand-in for the transform mode of the widget visual state that StateResetTask resets (WidgetVisualState), renamed; DEFAULT is the mode it returns to.
package unnamed;

public enum TransformMode {
    DEFAULT
}
