/*
 * Builds sets that keep insertion order. union copies a set and then hands the new LinkedHashSet
 * to c60.b0 with the iterable. setOf returns jw0.a for no elements, a singleton for one, and a
 * LinkedHashSet otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends wa1
{

    public static LinkedHashSet union(Set froma, Iterable from) {
        Integer size = null;
        if (from instanceof Collection) {
            size = Integer.valueOf(((Collection) from).size());
        }
        // With a Collection of 3 and a set of 4 the hint is 7; for other iterables the size is
        // unknown, so twice the set size is used. y92.F then turns the hint into the constructor
        // argument.
        int initialCapacity = size != null ? froma.size() + size.intValue() : froma.size() * 2;
        LinkedHashSet result =
            new LinkedHashSet(y92.F(initialCapacity));
        // The set's elements go in first, so their order leads the result.
        result.addAll(froma);
        c60.b0(from, result);
        return result;
    }

    public static Set setOf(Object... of) {
        switch (of.length) {
        case 0:
            return jw0.a;
        case 1:
            Set singleset = Collections.singleton(of[0]);
            singleset.getClass();
            return singleset;
        default:
            LinkedHashSet set =
                new LinkedHashSet(y92.F(of.length));
            Object obj[] = of;
            int j = obj.length;
            int i = 0;
            while (i < j) {
                Object obj1 = obj[i];
                // Duplicates collapse, and each element keeps the position of its first
                // occurrence.
                set.add(obj1);
                i++;
            }

            return set;
        }
    }
}
