// Stand-in for the app's update-check outcome: an update is offered (its signed descriptor or manifest).
package unnamed;

import java.util.Objects;

public final class UpdateAvailable implements UpdateCheckResult {
    public final Object update;

    public UpdateAvailable(Object update) {
        this.update = update;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateAvailable && Objects.equals(update, ((UpdateAvailable) other).update);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(update);
    }

    @Override
    public String toString() {
        return "UpdateAvailable(update=" + update + ")";
    }
}
