// Stand-in for the app's membership source type that the screens and the service hold the membership manager as.
package unnamed;

public interface EntitlementSource {
}
