// Stand-in for the interaction flags of the widget visual state that StateResetTask resets (WidgetVisualState), renamed: whether it is visible, pressed, dragged and focused, each an observable state.
package unnamed;

public final class FlagSet {
    public final MutableValue isVisible = new MutableValue(Boolean.FALSE);
    public final MutableValue isPressed = new MutableValue(Boolean.FALSE);
    public final MutableValue isDragged = new MutableValue(Boolean.FALSE);
    public final MutableValue isFocused = new MutableValue(Boolean.FALSE);
}
