/*
 * Callback contract that receives one boolean reporting whether something is currently available.
 */
package unnamed;

public interface ConnectivityListener {
    void onAvailabilityChanged(boolean isAvailable);
}
