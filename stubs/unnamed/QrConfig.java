// Stand-in for kotlin's Function1 under another renamed name; a OneArgFunction, so it is the real kotlin Function1.
package unnamed;

public interface QrConfig extends OneArgFunction {
}
