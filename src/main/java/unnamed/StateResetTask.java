/*
 * Zero-argument task over a widget's visual state. Kind 0 just returns the state, and any other
 * kind resets it to defaults and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class StateResetTask extends LambdaBase implements ZeroArgFunction
{
    public StateResetTask(final WidgetVisualState config, final byte kind) {
        super(0);
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final WidgetVisualState config = this.config;
        Object result = config;
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                final MutableValue active = config.activeState;
                final Boolean off = Boolean.FALSE;
                // Deactivates and disables the widget before clearing the four interaction flags.
                active.setValue(off);
                config.setEnabled(false);
                final FlagSet set_state = config.initialState;
                set_state.isVisible.setValue(off);
                set_state.isPressed.setValue(off);
                set_state.isDragged.setValue(off);
                set_state.isFocused.setValue(off);
                // Restores a transparent color and a scale of 1.
                config.color = Color.Transparent;
                config.scale = 1.0f;
                config.rotation = 1.0f;
                // Cancels any stored animation job, where null means none is stored.
                final Job job = config.animationJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                config.transformMode = TransformMode.DEFAULT;
                config.offset = 0L;
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    public final byte kind;
    public final WidgetVisualState config;
}
