// Stand-in for Compose runtime's JoinedKey, renamed: a group key joined with its object key, equal when both are.
package unnamed;

import java.util.Objects;

public final class BoxedKey {
    public final Object left;
    public final Object right;

    public BoxedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedKey && Objects.equals(left, ((BoxedKey) other).left) && Objects.equals(right, ((BoxedKey) other).right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}
