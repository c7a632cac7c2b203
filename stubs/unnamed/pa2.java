// Stand-in for androidx.activity.result.contract.ActivityResultContract (input to Intent, result to output), renamed.
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

public abstract class pa2 {
    /** The Intent that the launcher starts for this input. */
    public abstract Intent createIntent(Context context, Object input);

    /** The output parsed from an activity result. */
    public abstract Object parseResult(Intent data, int resultCode);

    /** An output known without starting anything, or null when the Intent must be launched. */
    public Object getSynchronousResult(Context context, Object input) {
        return null;
    }

    /**
     * Fuses a shared flow with a buffer or flowOn request (kotlinx's fuseSharedFlow): a rendezvous
     * or optional channel that suspends adds nothing, anything else runs through kotlinx's channel
     * operator.
     */
    public static Flow F(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if ((capacity == Channel.RENDEZVOUS || capacity == Channel.OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
    }



    /** Color(Long): the low 32 bits as ARGB in sRGB. */
    public static long k(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }


    /** Color(Int): ARGB in sRGB. */
    public static long j(int argb) {
        return ((long) argb) << 32;
    }


    /**
     * Color(red, green, blue, alpha, colorSpace): each component is clamped into the space's range; sRGB packs 8-bit
     * ARGB in the upper 32 bits, any other space half-floats of red, green and blue, 10 bits of alpha and its id.
     */
    public static long i(float red, float green, float blue, float alpha, q60 colorSpace) {
        float r = clamp(red, colorSpace.getMinValue(0), colorSpace.getMaxValue(0));
        float g = clamp(green, colorSpace.getMinValue(1), colorSpace.getMaxValue(1));
        float b = clamp(blue, colorSpace.getMinValue(2), colorSpace.getMaxValue(2));
        float a = clamp(alpha, 0f, 1f);
        if (colorSpace.isSrgb()) {
            int argb = ((int) (a * 255.0f + 0.5f) << 24) | ((int) (r * 255.0f + 0.5f) << 16)
                    | ((int) (g * 255.0f + 0.5f) << 8) | (int) (b * 255.0f + 0.5f);
            return ((long) argb) << 32;
        }
        if (colorSpace.getComponentCount() != 3) {
            throw new IllegalArgumentException("Color only works with ColorSpaces with 3 components");
        }
        int id = colorSpace.c;
        if (id == -1) {
            throw new IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces");
        }
        long alpha10 = (long) (a * 1023.0f + 0.5f);
        return ((toHalf(r) & 0xFFFFL) << 48) | ((toHalf(g) & 0xFFFFL) << 32) | ((toHalf(b) & 0xFFFFL) << 16)
                | ((alpha10 & 0x3FFL) << 6) | (id & 0x3FL);
    }


    private static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }


    /** A float as IEEE half-precision bits, rounded to nearest even. */
    static short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = (bits >>> 23) & 0xFF;
        int mantissa = bits & 0x7FFFFF;
        int outExponent;
        int outMantissa;
        if (exponent == 0xFF) {
            outExponent = 0x1F;
            outMantissa = mantissa != 0 ? 0x200 : 0;
        } else {
            int e = exponent - 127 + 15;
            if (e >= 0x1F) {
                outExponent = 0x1F;
                outMantissa = 0;
            } else if (e <= 0) {
                if (e < -10) {
                    return (short) sign;
                }
                int m = mantissa | 0x800000;
                int shift = 14 - e;
                outMantissa = m >> shift;
                int lowerBits = m & ((1 << shift) - 1);
                int halfway = 1 << (shift - 1);
                if (lowerBits > halfway || (lowerBits == halfway && (outMantissa & 1) != 0)) {
                    outMantissa++;
                }
                return (short) (sign | outMantissa);
            } else {
                outExponent = e;
                outMantissa = mantissa >> 13;
                int lowerBits = mantissa & 0x1FFF;
                if (lowerBits > 0x1000 || (lowerBits == 0x1000 && (outMantissa & 1) != 0)) {
                    outMantissa++;
                    if (outMantissa == 0x400) {
                        outMantissa = 0;
                        outExponent++;
                    }
                }
            }
        }
        return (short) (sign | (outExponent << 10) | outMantissa);
    }



    /** kotlin's Float.roundToInt(): the nearest int; NaN cannot be rounded. */
    public static int T(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Modifier.onKeyEvent(handler): the handler gets the layout's key events (true: consumed). */
    public static ModifierChain Q(ModifierChain modifier, u91 onKeyEvent) {
        return modifier.then(new KeyHandlerElement(onKeyEvent));
    }

    /** Compose UI's Color.compositeOver(background): the colour drawn over the background, in the background's colour space. */
    public static long y(long color, long background) {
        q60 space = Color.e(background);
        long fg = Color.a(color, space);
        float bgA = Color.c(background);
        float fgA = Color.c(fg);
        float a = fgA + bgA * (1f - fgA);
        float r = a == 0f ? 0f : (Color.g(fg) * fgA + Color.g(background) * bgA * (1f - fgA)) / a;
        float g = a == 0f ? 0f : (Color.f(fg) * fgA + Color.f(background) * bgA * (1f - fgA)) / a;
        float b = a == 0f ? 0f : (Color.d(fg) * fgA + Color.d(background) * bgA * (1f - fgA)) / a;
        return i(r, g, b, a, space);
    }
}
