// Stand-in for the delegate node that ViewStateFactory's node owns, renamed: it hands what it receives to its callback.
package unnamed;

public final class DelegateNode extends AbstractAction {
    public OneArgFunction callback;
}
