/*
 * Callback that receives a MediaSource together with a ScrollResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(MediaSource scrollTarget, ScrollResult scrollResult);
}
