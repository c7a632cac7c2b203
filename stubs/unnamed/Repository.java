// Stand-in for the app's repository that the lazily made state holder and the background tasks take; its members wait for their callers.
package unnamed;

public interface Repository {
    /** The items kept under key, as a load result (CoroutineTask kind 0 loads through BackgroundTask kind 1). */
    LoadResult load(String key);
}
