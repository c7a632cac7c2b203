/*
 * Contract for opening a Uri through a Kotlin continuation-passing call.
 */
package unnamed;

import android.net.Uri;
import kotlin.coroutines.Continuation;

public interface DataSourceOpener {

  Object open(Uri uri, Continuation continuation) throws sw2;
}
