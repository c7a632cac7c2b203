package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the player screen: how the video box is sized for each scale mode (BoxSizeMode). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerScreenRulesTest {
    /** A 400 x 200 dp box. */
    static final BoxScope BOX = new BoxScope() {
        public float maxWidth() { return 400f; }
        public float maxHeight() { return 200f; }
    };

    /** Composes the video box (aspect ratio 1, 12 dp corners) and returns the size its content is given. */
    static SizeElement videoSize(BoxSizeMode mode, Pair pixelSize) {
        List<ModifierChain> given = new ArrayList<>();
        ComposableBlock content = new ComposableBlock(1, false,
                (Function3Like) (modifier, composer, changed) -> { given.add((ModifierChain) modifier); return Unit.INSTANCE; });
        SizedBoxLambda box = new SizedBoxLambda(1f, mode, pixelSize, content, 12f);
        Composer composer = new Composer();
        composer.setContent((c, changed) -> box.invoke(BOX, c, 0));
        composer.dispose();
        List<ModifierElement> elements = new ArrayList<>();
        given.get(0).collect(elements);
        return (SizeElement) elements.get(0);
    }

    static void assertSize(float width, float height, SizeElement size) {
        assertEquals(width, size.minWidth, 0.001f);
        assertEquals(height, size.minHeight, 0.001f);
        assertEquals(width, size.maxWidth, 0.001f);
        assertEquals(height, size.maxHeight, 0.001f);
    }

    @Test
    public void eachScaleModeSizesTheVideoBoxItsOwnWay() {
        AirPlayScreenState state = new AirPlayScreenState(null, null);
        // A new player screen starts in best fit: inside the box at the video's aspect ratio.
        assertSame(BoxSizeMode.BEST_FIT, state.contentScale.getValue());
        assertSize(200f, 200f, videoSize((BoxSizeMode) state.contentScale.getValue(), null));
        assertSize(400f, 200f, videoSize(BoxSizeMode.STRETCH, null));
        // Crop fills the box at the aspect ratio and overflows it.
        assertSize(400f, 400f, videoSize(BoxSizeMode.CROP, null));
        // 100 percent: the video's own pixels, in dp; with no pixel size known yet it stays fitted.
        float density = ((Density3) LocalDensity.current.defaultValue()).getDensity();
        assertSize(640f / density, 360f / density, videoSize(BoxSizeMode.HUNDRED_PERCENT, new Pair(640, 360)));
        assertSize(200f, 200f, videoSize(BoxSizeMode.HUNDRED_PERCENT, null));
    }
}
