// Stand-in for Compose UI's AccessibilityAction, renamed: a semantics action with its label and the function that
// performs it.
package unnamed;

import java.util.Objects;

public final class NamedReference {
    public final String name;
    public final CallableDescriptor descriptor;

    public NamedReference(String name, CallableDescriptor descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedReference && Objects.equals(name, ((NamedReference) other).name)
                && Objects.equals(descriptor, ((NamedReference) other).descriptor);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name) * 31 + Objects.hashCode(descriptor);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + name + ", action=" + descriptor + ")";
    }
}
