// Stand-in for the app's check of a server-given feedback reference id (a predicate over the id).
package unnamed;

public interface IdFilter {
    boolean invoke(String id);
}
