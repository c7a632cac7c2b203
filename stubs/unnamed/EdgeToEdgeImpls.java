// Stand-in for androidx.activity's EdgeToEdge file-level cache: the SDK's implementation, chosen on first use.
package unnamed;

public final class EdgeToEdgeImpls {
    private EdgeToEdgeImpls() {}

    public static SystemBarsStyle current;
}
