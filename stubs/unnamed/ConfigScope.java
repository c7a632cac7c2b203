// Stand-in for the lost receiver that SwitchFunction kind 23 hands to a configuration block, renamed; a marker.
package unnamed;

public interface ConfigScope {
}
