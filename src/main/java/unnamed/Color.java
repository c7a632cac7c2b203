/*
 * Wraps a 64-bit packed colour and decodes it with static helpers. The low six bits pick an entry
 * of t60.y. When they are zero, alpha and three channels are 8-bit fields in the top four bytes.
 * Otherwise the three channels are half-floats in bits 16..63 and alpha is a 10-bit field in bits
 * 6..15. a converts a packed value to another space through a ColorTransform, caching transforms
 * in a shared IntObjectCache. b and withAlpha repack with a new alpha, and h and toString format
 * the channels with the space's name. Equality and hashing use only the packed long.
 */
package unnamed;

import kotlin.UnsignedKt;

public final class Color {
    public static final int h;
    public static final long b;
    public static final long c;
    public static final long d;
    public static final long e;
    public static final long f;
    public static final long g;
    /**
     * The packed colour; every decoder first tests its low six bits to choose between the 8-bit
     * and half-float layouts.
     */
    public final long value;

    static {
        h = 0;
        // b to g are computed once during class initialisation. Black, Transparent and Unspecified
        // are declared below this block and copy them afterwards, because Java runs static
        // initialisers in textual order.
        b = pa2.k(4278190080L);
        pa2.k(4282664004L);
        pa2.k(4287137928L);
        pa2.k(4291611852L);
        c = pa2.k(4294967295L);
        d = pa2.k(4294901760L);
        pa2.k(4278255360L);
        e = pa2.k(4278190335L);
        pa2.k(4294967040L);
        pa2.k(4278255615L);
        pa2.k(4294902015L);
        f = pa2.j(0);
        float[] components = t60.a;
        g = pa2.i(0.0F, 0.0F, 0.0F, 0.0F, t60.u);
    }

    public Color(long value) {
        this.value = value;
    }

    /**
     * Finds the source space with e(j), obtains a ColorTransform from it to colorSpace, and
     * returns that transform's conversion of j.
     */
    public static final long a(long j, q60 colorSpace) {
        q60 source = e(j);
        int sourceId = source.c;
        int targetId = colorSpace.c;
        ColorTransform colorTransform;
        // A negative c on either side makes the OR negative, so such pairs get a new transform on
        // every call and never touch the cache.
        if ((sourceId | targetId) < 0) {
            colorTransform = Closer.createTransform(source, colorSpace);
        } else {
            // Transforms between indexed spaces are cached by (source | target << 6)
            IntObjectCache cache = TransformCacheHolder.cache;
            // The source id sits in the low six bits and the target id above them; source 3 and
            // target 5 give 3 | 320 = 323.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            // On a miss the transform is built and stored, so later calls with the same pair reuse
            // it.
            if (cached == null) {
                cached = Closer.createTransform(source, colorSpace);
                cache.put(key, cached);
            }
            colorTransform = (ColorTransform) cached;
        }
        return colorTransform.convertColor(j);
    }

    /**
     * Keeps the channels read by g, f and d and the space from e(j), and replaces only the alpha
     * when handing them to pa2.i.
     */
    public static long b(long j, float alpha) {
        return pa2.i(g(j), f(j), d(j), alpha, e(j));
    }

    // The low 6 bits hold the color space index; index 0 packs 8-bit channels, the others half-floats
    public static final float c(long j) {
        float f;
        float f2;
        // For index 0, a top byte of 128 gives 128/255, about 0.502. Otherwise a 10-bit value of
        // 512 gives 512/1023, about 0.5005.
        if ((0x3fL & j) == 0L) {
            f = (float) UnsignedKt.ulongToDouble(j >>> 56 & 0xffL);
            f2 = 255.0F;
        } else {
            f = (float) UnsignedKt.ulongToDouble(j >>> 6 & 0x3ffL);
            f2 = 1023.0F;
        }
        return f / f2;
    }

    /**
     * Reads bits 32..39 over 255 for index 0, or the half-float in bits 16..31 otherwise.
     */
    public static final float d(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) UnsignedKt.ulongToDouble(j >>> 32 & 0xffL) / 255.0F;
        }
        // Expand the 16-bit half-float channel to a 32-bit float
        short s = (short) (int) (j >>> 16 & 0xffffL);
        // The sign stays at bit 15 here; the shift by 16 on return moves it to bit 31 of the
        // float.
        int sign = 0x8000 & s;
        int exponent = (0xffff & s) >>> 10 & 0x1f;
        int mantissa = s & 0x3ff;
        int bits;
        // Exponent 0 is zero or subnormal. A non-zero mantissa takes a separate path that applies
        // the sign by negation; a zero mantissa falls through and yields a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float magnitude = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatMath.denormalBias();
                if (sign == 0) {
                    return magnitude;
                }
                return -magnitude;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 becomes the float exponent 255, so infinities stay infinite. A non-zero
            // mantissa also gets bit 22 set, which makes the result a quiet NaN.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Rebiases from half precision (bias 15) to single (bias 127). For example, 1.0 as
                // a half has exponent 15 and mantissa 0, which becomes 127 and gives Float 1.0.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Indexes t60.y with the low six bits of j, so the index is always 0 to 63.
     */
    public static final q60 e(long j) {
        float[] components = t60.a;
        return t60.y[(int) (j & 0x3fL)];
    }

    /**
     * Decodes like d, but from bits 40..47 for index 0, or from the half-float in bits 32..47.
     */
    public static final float f(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) UnsignedKt.ulongToDouble(j >>> 40 & 0xffL) / 255.0F;
        }
        // Expand the 16-bit half-float channel to a 32-bit float
        short s = (short) (int) (j >>> 32 & 0xffffL);
        int sign = 0x8000 & s;
        int exponent = (0xffff & s) >>> 10 & 0x1f;
        int mantissa = s & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float magnitude = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatMath.denormalBias();
                if (sign == 0) {
                    return magnitude;
                }
                return -magnitude;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Decodes like d, but from bits 48..55 for index 0, or from the half-float in bits 48..63.
     */
    public static final float g(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) UnsignedKt.ulongToDouble(j >>> 48 & 0xffL) / 255.0F;
        }
        // Expand the 16-bit half-float channel to a 32-bit float
        short s = (short) (int) (j >>> 48 & 0xffffL);
        int sign = 0x8000 & s;
        int exponent = (0xffff & s) >>> 10 & 0x1f;
        int mantissa = s & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float magnitude = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatMath.denormalBias();
                if (sign == 0) {
                    return magnitude;
                }
                return -magnitude;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Produces "Color(" then the values of g, f, d and c, then e(j).a, all joined through
     * ColorFormatter's builder helpers.
     */
    public static String h(long j) {
        float red = g(j);
        float green = f(j);
        float blue = d(j);
        float alpha = c(j);
        String name = e(j).a;
        return ColorFormatter.finishBuilder(ColorFormatter.startBuilder("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha).append(", "), name, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Color with the identical long is equal, so the same shade encoded in two
        // spaces differs in its low bits and is not equal.
        if (obj instanceof Color) {
            long j = ((Color) obj).value;
            if (this.value == j) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return h(this.value);
    }

    /** Color.Unspecified (the same packed value as g). */
    public static final long Unspecified = g;

    /** The alpha (0..1) of a packed colour: the top byte for sRGB, else the 10-bit value in bits 6..15. */
    public static float getAlpha(long value) {
        // Gives the same result as c; the masked fields are already non-negative, so plain long
        // arithmetic suffices without UnsignedKt.
        if ((value & 0x3FL) == 0L) {
            return ((value >>> 56) & 0xFFL) / 255.0F;
        }
        return ((value >>> 6) & 0x3FFL) / 1023.0F;
    }

    /** Color.copy(alpha): the packed colour with that alpha. */
    public static long withAlpha(long value, float alpha) {
        // Clamps alpha to 0..1. A NaN alpha passes through both Math calls and then casts to 0.
        float a = Math.max(0.0F, Math.min(1.0F, alpha));
        if ((value & 0x3FL) == 0L) {
            // Rounds to the nearest byte and replaces bits 56..63 only; an alpha of 0.5 gives
            // 0.5*255+0.5 = 128.
            return (value & 0x00FFFFFFFFFFFFFFL) | ((long) (a * 255.0F + 0.5F) << 56);
        }
        // Clears bits 6..15 and writes the rounded 10-bit alpha there; 0.5 gives 512 and 1.0 gives
        // 1023.
        return (value & ~(0x3FFL << 6)) | (((long) (a * 1023.0F + 0.5F) & 0x3FFL) << 6);
    }

    /** Color.Black (the same packed value as b). */
    public static final long Black = b;

    /** Color.Transparent (the same packed value as f). */
    public static final long Transparent = f;
}
