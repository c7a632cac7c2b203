// Stand-in for Compose runtime's RememberEventDispatcher (RememberManager), renamed: the list that remembered
// objects are being recorded into, the lists saved while a paused scope resumes, and the paused scopes' entries.
package unnamed;

import java.util.ArrayList;

public final class RememberTracker {
    public ElementList currentList = new ElementList(new Object[16]);
    public ArrayList savedLists;
    public ValueMap scopeEntries;
}
