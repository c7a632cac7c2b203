// Stand-in for the lost toggleable modifier element of SwitchFunction kind 27, renamed: getChecked() is true, false or null (unknown).
package unnamed;

public interface ToggleNode {
    Boolean getChecked();
}
