// Stand-in for the DLNA renderer's friendly-name source: gives the name the device description shows.
package unnamed;

public interface ServiceHost extends ZeroArgFunction {
}
