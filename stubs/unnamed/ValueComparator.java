// Stand-in for a Compose comparison type, renamed: whether two values must always count as unequal.
package unnamed;

public interface ValueComparator {
    boolean alwaysUnequal(Object a, Object b);
}
