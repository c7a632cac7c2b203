// Stand-in for the Parcelable type that the typed Bundle lookup asks for.
package unnamed;

import android.os.Parcelable;

public interface ParcelEntry extends Parcelable {
}
