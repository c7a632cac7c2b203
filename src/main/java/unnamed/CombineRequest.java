package unnamed;

/** SuspendAction kind 4's state: the two results to combine, and where the combination is kept. */
public final class CombineRequest {
    public final Object first;
    public final Object second;
    public Object value;

    public CombineRequest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
