// Stand-in for Media3's H265SpsData: what a sequence parameter set says, under the field names its callers use.
package unnamed;

public final class HevcParams {
    public PtlInfo ptlInfo;
    /** Picture size after the conformance window. */
    public int width;
    public int height;
    /** From the VUI timing info, or -1 if absent. */
    public float frameRate = -1.0F;
    /** Sample aspect ratio from the VUI, 1 if absent. */
    public float pixelRatio = 1.0F;
    /** Media3 colour constants from the VUI colour description, -1 if absent. */
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    /** bit_depth_luma_minus8 (callers add 8). */
    public int cropLeft;
    /** bit_depth_chroma_minus8 (callers add 8). */
    public int cropTop;
    /** sps_max_dec_pic_buffering_minus1 + 1 of the highest sub-layer: the decoded picture buffer size. */
    public int rotation;
    /** sps_max_num_reorder_pics of the highest sub-layer. */
    public int maxInputSize;
    /** sps_max_sub_layers_minus1 (callers add 1). */
    public int spsId;
}
