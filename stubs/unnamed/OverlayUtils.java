// Stand-in for kotlin's collection toArray helpers (CollectionToArray), renamed.
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;

public abstract class OverlayUtils {
    public static Object[] toArrayImpl(Collection collection) {
        Object[] result = new Object[collection.size()];
        int i = 0;
        for (Object element : collection) {
            result[i++] = element;
        }
        return result;
    }

    public static Object[] toTypedArrayImpl(Collection collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object element : collection) {
            result[i++] = element;
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    /**
     * Modifier.clipToBounds: clips what the layout draws to its bounds. Clipping changes only drawing, and the
     * stand-ins draw nothing, so the modifier is taken as it is.
     */
    public static ModifierChain clipToBounds(ModifierChain modifier) {
        return modifier;
    }
}
