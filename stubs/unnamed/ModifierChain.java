// Stand-in for Compose UI's Modifier, renamed: an ordered, immutable chain of modifier elements. EMPTY is the
// Modifier companion (the empty chain); then() joins two chains. Callers that name it vi2, ContentState, Modifier2 or
// ModifierChainElement, and call then() as c(), are pointed here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ModifierChain {
    ModifierChain EMPTY = new ModifierChain() {
        @Override
        public ModifierChain then(ModifierChain other) {
            return other;
        }

        @Override
        public void collect(List<ModifierElement> out) {
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    };

    /** Adds this chain's elements, outermost first, to out. */
    void collect(List<ModifierElement> out);

    /** This chain followed by other. */
    default ModifierChain then(ModifierChain other) {
        return other == EMPTY ? this : new CombinedModifier(this, other);
    }

    /** The elements of this chain, outermost first. */
    default List<ModifierElement> elements() {
        ArrayList<ModifierElement> out = new ArrayList<>();
        collect(out);
        return out;
    }

    /** Two chains joined: outer's elements, then inner's. */
    final class CombinedModifier implements ModifierChain {
        public final ModifierChain outer;
        public final ModifierChain inner;

        public CombinedModifier(ModifierChain outer, ModifierChain inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collect(List<ModifierElement> out) {
            outer.collect(out);
            inner.collect(out);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                    && inner.equals(((CombinedModifier) other).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            return "[" + elements() + "]";
        }
    }

    /** modifier.then(element) as CastStatusContent names it (a static call): hands on to then(). */
    static ModifierChain then(ModifierChain modifier, ModifierElement element) {
        return modifier.then(element);
    }


    /** EMPTY as ComposeUtils2 names it. */
    ModifierChain instance = EMPTY;
}
