// Stand-in for the app's connection info that MainViewModel holds for the screen (ViewModelStateHandler's last kind); no member is read yet.
package unnamed;

public final class ConnectionInfo {
}
