package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

/** Creates an event listener for an HTTP call. */
public interface ExtractorFactory2 {
  /**
   * Returns the listener for the given call's events.
   */
  EventListener create(Call call);
}
