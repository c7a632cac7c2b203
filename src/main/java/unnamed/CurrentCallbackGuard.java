/*
 * Forwards text field value changes to a callback only while this guard is the one held in the
 * shared reference.
 */
package unnamed;

public final class CurrentCallbackGuard {
    public final Callback2 callback;
    public final jd4 currentRef;

    public CurrentCallbackGuard(jd4 atomicRef, Callback2 callback2) {
        this.currentRef = atomicRef;
        this.callback = callback2;
    }

    public final void notifyIfCurrent(TextFieldValueChange textFieldValueChange, TextFieldValueChange textFieldValueChange2) {
        // Storing a newer guard in the same reference silences this one, because the check
        // compares the stored guard with this instance on every call.
        if (ArgListsKt.areEqual((CurrentCallbackGuard) this.currentRef.reference.get(), this)) {
            this.callback.onChange(textFieldValueChange, textFieldValueChange2);
        }
    }
}
