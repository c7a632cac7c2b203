// Stand-in for Media3's VideoGraph, as a ServiceFactory creates it; no member is called yet.
package unnamed;

public interface ServiceHandle {
}
