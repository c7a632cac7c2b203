// Stand-in for Media3's key-extractor lambdas, merged into one class chosen by kind, renamed; only kind 28 (CueGroup's sort key: a cue's zIndex) is named yet.
package unnamed;

import com.google.common.base.Function;

public final class KeyComparator implements Function<Object, Object> {
    public final byte kind;

    public KeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object element) {
        switch (kind) {
            case 28:
                return ((Cue) element).zIndex;
            default:
                throw new UnsupportedOperationException("no key of kind " + kind);
        }
    }
}
