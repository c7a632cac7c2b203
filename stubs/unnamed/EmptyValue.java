// Stand-in for the type under which callers hold Compose runtime's Composer.Empty marker (ComposerEmpty.EMPTY), renamed.
package unnamed;

public abstract class EmptyValue {
}
