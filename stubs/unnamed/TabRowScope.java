// Stand-in for Compose foundation-layout's RowScope as TabRowContent names it (the row its tabs are composed in): bo3 under another name.
package unnamed;

public interface TabRowScope extends bo3 {
    /** RowScopeInstance: the scope a row's content runs in. */
    TabRowScope INSTANCE = new TabRowScope() {};
}
