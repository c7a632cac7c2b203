// Stand-in for the OkHttp client behind the URL stream handler, renamed: whatever makes its calls.
package unnamed;

import okhttp3.Call;

public interface UrlClient extends Call.Factory {
}
