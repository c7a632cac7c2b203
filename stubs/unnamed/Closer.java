// Stand-in for an R8-merged grab-bag of kotlin/Android helpers, renamed (shared helper; each member stands alone).
package unnamed;

import android.content.Context;

import kotlin.Pair;
import android.content.res.Configuration;
import java.util.Locale;

public final class Closer {
    /** The resource text, formatted with args when there are any; with none it comes as written (a format kept for later). */
    public static String W(Context context, int resId, Object[] args) {
        return args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }

    /** key to StringParam(value), an analytics event parameter. */
    public static Pair stringEntry(String key, String value) {
        return new Pair(key, new StringParam(value));
    }

    /** key to LongParam(value), an analytics event parameter. */
    public static Pair longEntry(long value, String key) {
        return new Pair(key, new LongParam(value));
    }

    private Closer() {}


    /** Whether two white points are the same (within 1e-3 in x and y). */
    public static boolean sameWhite(WhitePoint a, WhitePoint b) {
        return a == b || (Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f);
    }


    /** lhs x rhs. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }


    private static float[] multiplyVector(float[] m, float[] v) {
        return new float[] {
            m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
            m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
            m[2] * v[0] + m[5] * v[1] + m[8] * v[2]
        };
    }


    /** The inverse of a 3x3 matrix. */
    public static float[] invertMatrix(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float xa = e * i - f * h;
        float xb = f * g - d * i;
        float xc = d * h - e * g;
        float det = a * xa + b * xb + c * xc;
        float[] r = new float[9];
        r[0] = xa / det;
        r[1] = xb / det;
        r[2] = xc / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }


    /**
     * The chromatic adaptation transform from srcWhite to dstWhite (XYZ) through the cone-response matrix: the
     * ratio of the two whites' cone responses, applied between the matrix and its inverse.
     */
    public static float[] scale(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] srcLms = multiplyVector(matrix, srcWhite);
        float[] dstLms = multiplyVector(matrix, dstWhite);
        float[] lms = {dstLms[0] / srcLms[0], dstLms[1] / srcLms[1], dstLms[2] / srcLms[2]};
        float[] diag = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                diag[col * 3 + row] = lms[row] * matrix[col * 3 + row];
            }
        }
        return multiply(invertMatrix(matrix), diag);
    }


    /** The connector from source to destination: the first commit's RGB connector between RGB spaces. */
    public static ColorTransform createTransform(q60 source, q60 destination) {
        if (source instanceof ColorSpec && destination instanceof ColorSpec) {
            return new ColorSpaceAdapter((ColorSpec) source, (ColorSpec) destination);
        }
        return new ColorTransform(destination, source, destination, null);
    }


    /**
     * The activity's base context in the language chosen in settings ("app_language" in the default
     * preferences): "system" (or none) keeps the device's locale; a language tag such as "zh" or
     * "en" gives a context whose configuration carries that locale.
     */
    public static Context wrap(Context base) {
        String language = base.getSharedPreferences(base.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("app_language", "system");
        if (language == null || language.isEmpty() || language.equals("system")) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(language);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /** Compose foundation's rememberScrollState(), as ModifierBuilder gives it. */
    public static ModifierBuilder.ScrollState rememberScrollState(Composer composer) {
        return ModifierBuilder.rememberScrollState(composer);
    }

    /** The element of Modifier.verticalScroll(state, enabled): the content scrolls vertically by the state (kept; nothing moves). */
    public static final class VerticalScrollElement implements ModifierElement {
        public final ModifierBuilder.ScrollState state;
        public final boolean enabled;

        public VerticalScrollElement(ModifierBuilder.ScrollState state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof VerticalScrollElement && ((VerticalScrollElement) other).state == state
                    && ((VerticalScrollElement) other).enabled == enabled;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + (enabled ? 1 : 0);
        }
    }

    /** modifier.verticalScroll(state, enabled). */
    public static ModifierChain verticalScroll(ModifierChain modifier, ModifierBuilder.ScrollState state, boolean enabled) {
        return modifier.then(new VerticalScrollElement(state, enabled));
    }

    /** Compose's preTranslate(target, x, y) with scratch as the work matrix: target = target * translate(x, y) (the translation applies first). */
    public static void P(float[] target, float x, float y, float[] scratch) {
        MatrixHelper.d(scratch);
        scratch[12] = x;
        scratch[13] = y;
        O(target, scratch);
    }

    /** Compose's preTransform(target, other) over column-major 4x4 values: target = target * other (other applies first). */
    public static void O(float[] target, float[] other) {
        float[] result = new float[16];
        for (int c = 0; c < 4; c++) {
            for (int r = 0; r < 4; r++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += target[k * 4 + r] * other[c * 4 + k];
                }
                result[c * 4 + r] = sum;
            }
        }
        System.arraycopy(result, 0, target, 0, 16);
    }

    /** materializeModifier(composer, modifier) as MotionPhotoUtils names it. */
    public static ModifierChain I(Composer composer, ModifierChain modifier) {
        return ModifierBuilder.I(composer, modifier);
    }


    /** Modifier.background(color, shape) as the membership screen names it: hands on to ModifierBuilder.background. */
    public static ModifierChain background(ModifierChain modifier, long color, RoundedShape shape) {
        return ModifierBuilder.background(modifier, color, shape);
    }

    /** Modifier.verticalScroll(state, enabled) as the plan list names it: hands on to ModifierBuilder.scrollVertically. */
    public static ModifierChain wrap(ModifierChain modifier, ModifierBuilder.ScrollState state, boolean enabled) {
        return ModifierBuilder.scrollVertically(modifier, state, enabled);
    }

    /** Compose foundation-layout's FlowRow(modifier, horizontalArrangement, verticalArrangement, ...) as the membership
     *  screen names it: a row of the content's children (no wrapping onto further lines in this plain layout). */
    public static void flowRow(ModifierChain modifier, HorizontalArrangement horizontalArrangement, PaintRef verticalArrangement, Object overflow,
            int maxItemsInEachRow, int maxLines, ComposableBlock content, Composer composer, int changed, int defaults) {
        ColorKt.layoutNode(Arrangements.rowMeasurePolicy(horizontalArrangement, MutationPolicy.TOP, composer, 0), modifier, composer,
                (c, ch) -> content.compose(null, (Composer) c, 0));
    }


    /** Modifier.background(color, shape) as CastStatusContent names it. */
    public static ModifierChain withBackground(ModifierChain modifier, long color, RoundedShape shape) {
        return background(modifier, color, shape);
    }


    /** The cast-status row's second and outlined buttons' contents (CastStatusContent). */
    public static final ComposableFunction secondaryContent = new CastStatusLabel(com.xingyuan.xingmucast.R.string.home_cast_code_label);

    public static final ComposableFunction outlinedContent = new CastStatusLabel(com.xingyuan.xingmucast.R.string.receiver_start);

    /** Modifier.background(color, shape) as SwitchUi names it. */
    public static ModifierChain l(ModifierChain modifier, long color, RoundedShape shape) {
        return background(modifier, color, shape);
    }

    /** Modifier.layout(measure) as SwitchUi names it: measure is (MeasureScope, Measurable, Constraints) -> MeasureResult. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ModifierChain F(ModifierChain modifier, ComposableFunction measure) {
        return modifier.then(new ListenerNodeFactory((kotlin.jvm.functions.Function3) measure));
    }
}
