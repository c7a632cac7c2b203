/*
 * Runnable that captures a target, a byte of modifiers and a payload. When run, it forwards the
 * modifiers and payload to a reportResult method that kind selects.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    // Selects how the target is called: 0 for a reporter owner, anything else for a MultiTypeHolder.
    public final byte kind;
    public final byte modifiers;
    public final Object payload;
    public final Object target;

    public DeferredCall(byte kind, int modifiers, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        // modifiers is narrowed to a byte, so only its low eight bits survive; for example, 0x1FF
        // is stored as -1.
        this.modifiers = (byte) modifiers;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object payload = this.payload;
        byte modifiers = this.modifiers;
        Object target = this.target;
        // For kind 0, target must be a ReporterOwner whose reporter is a ResultReporter. For any
        // other kind, target must be a MultiTypeHolder. Otherwise the casts throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ((ResultReporter) ((ReporterOwner) target).reporter).reportResult(modifiers, payload);
                break;
            default:
                ((MultiTypeHolder) target).reportResult(modifiers, payload);
                break;
        }
    }
}
