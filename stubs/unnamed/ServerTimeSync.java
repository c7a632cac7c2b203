// Stand-in for the app's server-time sink: told the server's Date (epoch seconds) of each answer.
package unnamed;

public interface ServerTimeSync {
    void onServerDate(long serverEpochSeconds);
}
