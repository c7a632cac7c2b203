package unnamed;

public final class IntStateBuffer extends BufferBase implements StateValue {
    @Override
    public final Object getValue() {
        synchronized(this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            return (int)(((Number)buffer[(((int)(this.head + ((long)(((int)(this.occupied() + this.tail - this.head)))) - 1))) & buffer.length - 1]).intValue());
        }
    }

    public final void addToValue(int toAdd) {
        synchronized(this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            this.setValue(((Number)buffer[(((int)(this.head + ((long)(((int)(this.occupied() + this.tail - this.head)))) - 1))) & buffer.length - 1]).intValue() + toAdd);
        }
    }

    public IntStateBuffer(int capacity, int bufferType, BufferOptions options) {
        super(capacity, bufferType, options);
    }
}
