// Stand-in for kotlinx.coroutines' PARAM_CLAUSE_0 marker, renamed: the parameter of a clause that takes none (its block then takes no value); it is kotlinx's own marker.
package unnamed;

public final class SelectMarkers {
    private SelectMarkers() {
    }

    public static final Object defaultParam = kotlinx.coroutines.selects.SelectKt.getPARAM_CLAUSE_0();
}
