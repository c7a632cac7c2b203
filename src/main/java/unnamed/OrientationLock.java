/*
 * Stores a rotation flag and an activity; only dispose acts on them.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** On dispose, switches the activity to sensor landscape unless rotation is allowed. */
public final class OrientationLock implements DisposeAction
{
	public final boolean allowRotation;
	public final Activity activity1;

	public OrientationLock(boolean allowRotation, Activity activity)
	{
		this.allowRotation = allowRotation;
		this.activity1 = activity;
	}

	@Override
	public final void dispose()
	{
		if (!allowRotation) {
			final Activity activity;
			// A null activity makes dispose do nothing, even when rotation is not allowed.
			if ((activity = activity1) != null) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			}
		}
	}
}
