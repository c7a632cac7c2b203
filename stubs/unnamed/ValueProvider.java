// Stand-in for a zero-argument Boolean query handed to the DLNA renderer (whether DLNA is enabled now).
package unnamed;

public interface ValueProvider extends ZeroArgFunction {
}
