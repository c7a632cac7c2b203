// Stand-in for the lost target of SwitchFunction kind 0 (a draw block's trigger), renamed: a holder whose fire() the draw block calls; no first-commit file makes one.
package unnamed;

public interface DrawTrigger {
    void fire();
}
