// Stand-in for the app's repository that the lazily made state holder and the background tasks take; its members wait for their callers.
package unnamed;

public interface Repository {
}
