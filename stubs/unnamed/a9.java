// Stand-in for merged ThreadLocal subclasses (obfuscated name), chosen by kind; kind 5 holds one java.util.Random per thread.
package unnamed;

import java.util.Random;

public final class a9 extends ThreadLocal {
    public final byte kind;

    public a9(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 5:
                return new Random();
            default:
                return super.initialValue();
        }
    }
}
