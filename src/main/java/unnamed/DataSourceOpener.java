package unnamed;

import android.net.Uri;

public interface DataSourceOpener {

  /**
   * Takes the Uri plus a continuation. Failures are thrown as sw2.
   */
  Object open(Uri uri, mh0 continuation) throws sw2;
}
