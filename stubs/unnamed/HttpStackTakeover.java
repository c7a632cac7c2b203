// Stand-in for the app's HTTP takeover record: one lock for every install attempt in the process, whether it took, and how it went.
package unnamed;

public final class HttpStackTakeover {
    public static final HttpStackTakeover instance = new HttpStackTakeover();
    public static boolean installed;
    public static String status = "not tried";
}
