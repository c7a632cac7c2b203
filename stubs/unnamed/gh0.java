// Stand-in for Media3's DataSource.Factory, under its shrunk name gh0: what a media source opens its URI with (here an OkHttp call factory).
package unnamed;

import okhttp3.Call;

public interface gh0 {
    Call.Factory callFactory();
}
