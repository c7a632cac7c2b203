// Stand-in for Media3's H265 profile-tier-level data of a sequence parameter set.
package unnamed;

public final class PtlInfo {
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    /** general_profile_compatibility_flags, bit j of the stream as bit j here. */
    public final int compatFlags;
    /** The six general constraint indicator bytes. */
    public final int[] constraintFlags;
    public final int levelIdc;

    public PtlInfo(int profileSpace, boolean tierFlag, int profileIdc, int compatFlags, int[] constraintFlags, int levelIdc) {
        this.profileSpace = profileSpace;
        this.tierFlag = tierFlag;
        this.profileIdc = profileIdc;
        this.compatFlags = compatFlags;
        this.constraintFlags = constraintFlags;
        this.levelIdc = levelIdc;
    }
}
