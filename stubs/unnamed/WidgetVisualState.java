// Stand-in for the widget visual state that StateResetTask makes and resets (its SessionConfig, named apart from the MediaCodecSelector stand-in of that name), renamed: whether it is active and enabled, its interaction flags, colour, scale, rotation, running animation, transform mode and offset.
package unnamed;

import kotlinx.coroutines.Job;

public final class WidgetVisualState {
    public final MutableValue activeState = new MutableValue(Boolean.FALSE);
    public final MutableValue enabledState = new MutableValue(Boolean.FALSE);
    public final FlagSet initialState = new FlagSet();
    public long color = Color.Transparent;
    public float scale = 1.0f;
    public float rotation = 1.0f;
    public Job animationJob;
    public TransformMode transformMode = TransformMode.DEFAULT;
    public long offset;

    public void setEnabled(boolean enabled) {
        enabledState.setValue(enabled);
    }
}
