/*
 * Runs one of four zero-argument actions chosen by kind. Kinds 0 to 2 ask the target MainActivity
 * for its view model, adapter or preferences. Any other kind groups an EntryHolder's entries into
 * a read-only map. Each entry is keyed by its id alone, or by id plus tag when a tag is present,
 * so one key can collect several entries.
 */
package unnamed;

import io.github.torlabex.airplay.MainActivity;

import java.util.ArrayList;

public final class ActionDispatcher2 implements ZeroArgFunction {
    /**
     * Selects the branch in invoke, and target is cast to the type that branch expects, so a
     * mismatched pair fails with ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public ActionDispatcher2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return ((MainActivity) obj).provideViewModel();
            case 1:
                return ((MainActivity) obj).provideAdapter();
            case 2:
                return ((MainActivity) obj).providePreferences();
            default:
                EntryHolder entryHolder = (EntryHolder) obj;
                ArrayList arrayList = entryHolder.entries;
                IndexedMap indexedMap = new IndexedMap(arrayList.size());
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    KeyInfo entry = (KeyInfo) arrayList.get(i);
                    Object value = entry;
                    Object obj2 = entry.tag;
                    int i2 = entry.id;
                    // A boxed key keeps entries with the same id but different tags apart; with no
                    // tag the plain Integer id is the key.
                    Object key = obj2 != null ? new BoxedKey(i2, entry.tag) : Integer.valueOf(i2);
                    // a negative index marks a free slot at ~index
                    int index = indexedMap.findIndex(key);
                    boolean absent = index < 0;
                    Object existing = absent ? null : indexedMap.values[index];
                    // A repeated key turns the stored value into a ValueList: for entries a, b and
                    // c all with id 5, b creates a list of size 2 holding a and b, and c is
                    // appended to that same list.
                    if (existing != null) {
                        if (existing instanceof ValueList) {
                            ValueList valueList = (ValueList) existing;
                            valueList.add(value);
                            value = valueList;
                        } else {
                            ValueList valueList = new ValueList(2);
                            valueList.add(existing);
                            valueList.add(value);
                            value = valueList;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        indexedMap.keys[slot] = key;
                        indexedMap.values[slot] = value;
                    } else {
                        indexedMap.values[index] = value;
                    }
                }
                return new ImmutableMapWrapper(indexedMap);
        }
    }
}
