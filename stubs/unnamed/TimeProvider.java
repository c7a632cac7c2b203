// Stand-in for the endpoint selector's clock type: a kotlin () -> Long giving the current time in epoch seconds.
package unnamed;

public interface TimeProvider extends ZeroArgFunction {
}
