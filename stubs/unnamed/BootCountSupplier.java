// Stand-in for the app's boot-count supplier type: invoke() gives the device's boot count, or -1 when unknown.
package unnamed;

public interface BootCountSupplier extends ZeroArgFunction {
}
