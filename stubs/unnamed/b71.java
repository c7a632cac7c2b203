// Stand-in for the obfuscated class b71 as SwitchFunction kind 20 reads it: b() tells whether the pending action runs.
package unnamed;

public interface b71 {
    boolean b();
}
