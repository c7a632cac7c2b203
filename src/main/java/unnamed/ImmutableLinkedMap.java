/*
 * An insertion-ordered map that can be frozen. A mutable flag guards clear, put, putAll and
 * remove, and EMPTY is frozen at class load. put and putAll reject null keys and values.
 * Byte-array values compare by content, and byte arrays hash from their contents, so equal maps
 * hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
  public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
  /**
   * Starts true for the no-argument constructor. The copying constructor leaves it at its default
   * false, so its guarded mutators reject later changes.
   */
  public boolean mutable;

  static {
    EMPTY.mutable = false;
  }

  public ImmutableLinkedMap() {
    this.mutable = true;
  }

  public ImmutableLinkedMap(Map map) {
    super(map);
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set entrySet() {
    // An empty map returns an immutable empty set.
    return isEmpty()
        ? Collections.emptySet()
        : super.entrySet();
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof Map m)) {
      return false;
    }
    // Two maps are equal when they have the same entry count and each key is present with a
    // matching value. byte[] values compare by content, other values with equals.
    if (this != m) {
      if (size() != m.size()) {
        return false;
      }
      Iterator it = entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        if (!m.containsKey(entry.getKey())) {
          return false;
        }

        Object a = entry.getValue();
        Object b = m.get(entry.getKey());
        if (a instanceof byte[] && b instanceof byte[]) {
          if (!Arrays.equals((byte[]) a, (byte[]) b)) {
            return false;
          }
        } else if (!a.equals(b)) {
          return false;
        }
      }
    }
    return true;
  }

  public static int hashOf(Object object) {
    // The hash starts at the array length and folds in each byte as h*31+b. For example, {1, 2}
    // gives 2, then 63, then 1955. A result of 0 is replaced by 1.
    if (object instanceof byte[] bs) {
      int length = bs.length;
      Charset charset = ProtoInternal.CHARSET;
      int hashCode = length;
      for (int i = 0; i < length; i++) {
        hashCode = hashCode * 31 + bs[i];
      }
      return hashCode != 0 ? hashCode : 1;
    }
    // NumberedEnum values go to Guards.unsupported instead of being hashed. Other objects use
    // their own hashCode.
    if (!(object instanceof NumberedEnum)) {
      return object.hashCode();
    }
    Guards.unsupported();
    return 0;
  }

  @Override
  public final int hashCode() {
    int hashCode = 0;
    Iterator it = entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();

      int a = hashOf(entry.getKey());
      int b = hashOf(entry.getValue());

      // Summing key XOR value over the entries makes the hash independent of insertion order.
      hashCode += a ^ b;
    }
    return hashCode;
  }

  @Override
  public final Object put(Object key, Object value) {
    checkMutable();

    Charset c = ProtoInternal.CHARSET;
    // getClass() on a null key or value throws NullPointerException before anything is stored.
    key.getClass();
    value.getClass();

    return super.put(key, value);
  }

  @Override
  public final void putAll(Map map) {
    checkMutable();
    // Every entry is checked before any is copied, so a single null leaves the map unchanged.
    for (Object key : map.keySet()) {
      Charset c = ProtoInternal.CHARSET;
      key.getClass();
      map.get(key).getClass();
    }
    super.putAll(map);
  }

  @Override
  public final Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  public final void checkMutable() {
    // A frozen map sends each guarded call to Guards.unsupported before the LinkedHashMap method
    // runs.
    if (!this.mutable) {
      Guards.unsupported();
    }
  }
}
