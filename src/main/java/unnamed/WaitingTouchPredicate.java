/*
 * Predicate over touch targets that sets a flag once some target has status "waiting" and an
 * orientation that exceeds the threshold. It returns true until that happens and false from then
 * on. The flag lives in a shared AcceptFlag, so the result carries over between calls.
 */
package unnamed;

public final class WaitingTouchPredicate implements QrConfig {
    public final float threshold;
    public final AcceptFlag stateFlag;

    public WaitingTouchPredicate(float threshold, AcceptFlag stateFlag) {
        this.threshold = threshold;
        this.stateFlag = stateFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        TouchTarget it = (TouchTarget) obj;
        boolean waitingText = ObjectsUtil.areEqual(it.getStatus(), "waiting");
        hu2 dragDirection = it.getOrientation();
        boolean orientationStarted = false;
        // A null orientation counts as not exceeding the threshold.
        if (dragDirection != null) {
            hu2 dragDirection2 = it.getOrientation();
            dragDirection2.getClass();
            orientationStarted = OrientationChecks.exceeds(dragDirection2, this.threshold);
        }
        AcceptFlag flag = this.stateFlag;
        // Once set, the flag is never cleared here, so every later call returns false.
        flag.value = flag.value || (waitingText && orientationStarted);
        return Boolean.valueOf(!flag.value);
    }
}
