// Stand-in for the type of MotionPhotoUtils's two static state slots (leftState, rightState), renamed: the first commit never sets or reads them, so no member is named.
package unnamed;

public final class StateRef {
}
