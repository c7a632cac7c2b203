// Stand-in for the Compose UI owner-side interface that CallbackRegistrar implements, renamed; it declares nothing that is called.
package unnamed;

public interface Registrable {
}
