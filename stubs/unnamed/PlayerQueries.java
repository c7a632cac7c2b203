// Stand-in for the Kotlin file class of Media3 ui-compose's player queries (getBufferedPositionMsOrDefault); named only as a function reference's owner.
package unnamed;

public final class PlayerQueries {
    private PlayerQueries() {
    }
}
