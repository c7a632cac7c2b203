/*
 * Supplies one object through generatedComponent. The interface fixes no type for it.
 */
package unnamed;

public interface ComponentSupplier {

    Object generatedComponent();
}
