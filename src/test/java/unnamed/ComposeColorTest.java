/*
 * Robolectric tests for the packed long Color. One test reads channels, replaces alpha and formats
 * an sRGB red. The other converts red to the space at t60.y[7] and back to t60.y[0], and converts
 * a grey into t60.y[1], comparing components within 2e-3.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import android.app.Application;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The packed Color of the first commit: channels, alpha copy and conversion between color spaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeColorTest {
    @Test
    public void srgbColorsPackEightBitChannelsAndReplaceAlpha() {
        long red = Color.d;
        assertEquals(1.0f, Color.g(red), 0f);
        assertEquals(0.0f, Color.f(red), 0f);
        assertEquals(1.0f, Color.c(red), 0f);
        // After the replacement the value reads back as 128/255 rather than 0.5, since sRGB
        // channels are packed in eight bits.
        long half = Color.b(red, 0.5f);
        assertEquals(128f / 255f, Color.c(half), 0f);
        assertEquals(1.0f, Color.g(half), 0f);
        assertEquals("Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)", Color.h(red));
    }

    @Test
    public void conversionToAWiderSpaceAndBackKeepsTheColor() {
        long red = Color.d;
        long p3 = Color.a(red, t60.y[7]);
        assertEquals(7, Color.e(p3).c);
        assertEquals(0.9175f, Color.g(p3), 2e-3f);
        assertEquals(0.2003f, Color.f(p3), 2e-3f);
        assertEquals(0.1387f, Color.d(p3), 2e-3f);
        long back = Color.a(p3, t60.y[0]);
        // The round trip back to index 0 gives exactly 0xFFFF0000, so nothing is lost at eight-bit
        // precision.
        assertEquals(0xFFFF0000, ColorKt.argbOf(back));
        long linear = Color.a(pa2.k(0xFF808080L), t60.y[1]);
        assertEquals(0.2140f, Color.g(linear), 2e-3f);
    }
}
