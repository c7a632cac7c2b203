// Stand-in for the component class that a SavedStateRegistry owner asks to be made again on recreation (its
// Recreator.AutoRecreated), renamed: it needs a no-argument constructor.
package unnamed;

public class RestorableComponent {
    public RestorableComponent() {
    }
}
