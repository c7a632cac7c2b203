package unnamed;

public final class ActionInvoker implements y12 {
    public final byte kind;
    public final nd target;
    public final String name;
    public final long offset;

    /**
     * ignoredValue is not stored. Only kind, target, name and offset reach the listener.
     */
    public ActionInvoker(nd target, String name, long offset, long ignoredValue, byte kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.offset = offset;
    }

    @Override
    public final void invoke(Object listenerObject) {
        byte kind = this.kind;
        long offset = this.offset;
        String name = this.name;
        nd target = this.target;
        // Kind 0 calls f; every other kind calls o, with the same three arguments.
        switch (kind) {
            case 0:
                od listener = (od) listenerObject;
                listener.getClass();
                listener.f(target, name, offset);
                return;
            default:
                od listener2 = (od) listenerObject;
                listener2.getClass();
                listener2.o(target, name, offset);
                return;
        }
    }
}
