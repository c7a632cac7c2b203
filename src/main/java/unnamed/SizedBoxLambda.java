/*
 * Composable body that derives a size modifier from the BoxScope's maximum width and height,
 * aspectRatio and sizeMode. It clips that modifier with a shape remembered per cornerRadius and
 * passes the result to the content block. Each sizeMode branch opens its own replace group, so the
 * composer's groups stay consistent when the mode changes between recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;

/**
 * Content lambda that sizes its box from the available space: an aspect-ratio fit by default,
 * the full space, an aspect-ratio fill, or an explicit range, then clips it with a corner
 * radius and composes the content into it.
 */
public final class SizedBoxLambda implements ComposableFunction {
    public final float aspectRatio;
    public final BoxSizeMode sizeMode;
    public final Pair sizeRange;
    public final ComposableBlock content;
    public final float cornerRadius;

    public SizedBoxLambda(float aspectRatio, BoxSizeMode sizeMode, Pair sizeRange,
                          ComposableBlock content, float cornerRadius) {
        this.aspectRatio = aspectRatio;
        this.sizeMode = sizeMode;
        this.sizeRange = sizeRange;
        this.content = content;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // When the caller has not already said whether boxScope changed, the composer is asked: 4
        // marks it changed, 2 unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body is skipped only when the flags mark the scope as unchanged (masked value 18)
        // and the composer allows skipping.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            float fMaxWidth = boxScope.maxWidth();
            float fMaxHeight = boxScope.maxHeight();
            float f = aspectRatio;
            // The default fit keeps the whole box inside the space. With 16/9 in 400×300, the
            // space ratio 1.33 is smaller, giving 400×225; in 600×300 the ratio 2 is larger,
            // giving 533.3×300.
            float ratio = fMaxWidth / fMaxHeight;
            ModifierChain layoutDirection = ModifierChain.EMPTY;
            ModifierChain wrapSize = ratio > f
                    ? SizeModifiers.size(layoutDirection, fMaxHeight * f, fMaxHeight)
                    : SizeModifiers.size(layoutDirection, fMaxWidth, fMaxWidth / f);
            // Ordinal 0 keeps the fit, 1 takes the full space, 2 fills, and 3 uses sizeRange; any
            // other ordinal throws.
            int iOrdinal = sizeMode.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        if (iOrdinal != 3) {
                            throw InvalidComposerState.create(composer, 1181411052, false);
                        }
                        composer.startReplaceGroup(-2030637581);
                        Pair sizeRange = this.sizeRange;
                        ModifierChain wrapSize2;
                        if (sizeRange == null) {
                            composer.startReplaceGroup(-2030625306);
                            composer.endReplaceGroup();
                            wrapSize2 = null;
                        } else {
                            composer.startReplaceGroup(-2030625305);
                            int minValue = ((Number) sizeRange.getFirst()).intValue();
                            int maxValue = ((Number) sizeRange.getSecond()).intValue();
                            Density3 density = (Density3) composer.consume(LocalDensity.current);
                            // The range's min and max, pixels converted to dp, become the two size
                            // arguments. A null range keeps the fit size.
                            wrapSize2 = SizeModifiers.size(layoutDirection, density.toDp(minValue),
                                    density.toDp(maxValue));
                            composer.endReplaceGroup();
                        }
                        if (wrapSize2 != null) {
                            wrapSize = wrapSize2;
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1181416767);
                        composer.endReplaceGroup();
                        // Fill is the reverse of fit and covers the whole space: 16/9 in 400×300
                        // gives 533.3×300, which overflows the width.
                        if (ratio > f) {
                            wrapSize = SizeModifiers.size(layoutDirection, fMaxWidth, fMaxWidth / f);
                        } else {
                            wrapSize = SizeModifiers.size(layoutDirection, f * fMaxHeight, fMaxHeight);
                        }
                    }
                } else {
                    composer.startReplaceGroup(1181414351);
                    composer.endReplaceGroup();
                    wrapSize = SizeModifiers.size(layoutDirection, fMaxWidth, fMaxHeight);
                }
            } else {
                composer.startReplaceGroup(1181412608);
                composer.endReplaceGroup();
            }
            float f2 = cornerRadius;
            boolean zChanged = composer.changed(f2);
            Object objRememberedValue = composer.rememberedValue();
            // The shape is rebuilt only when cornerRadius changed or nothing has been remembered
            // yet, then stored for later compositions.
            if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new CornerShapeValue(f2);
                composer.updateRememberedValue(objRememberedValue);
            }
            ModifierChain clippedSize = ArrayBinarySearch.clip(wrapSize,
                    (OneArgFunction) objRememberedValue);
            // The content is composed with change flags of 0.
            Integer num = 0;
            content.compose(clippedSize, composer, num);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
