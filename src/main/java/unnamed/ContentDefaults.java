package unnamed;

/**
 * Composables for a card-style badge and its label.
 */
public abstract class ContentDefaults {
    public static final long lightContentColor = ColorKt.fromArgb(639511096);
    public static final long darkContentColor = ColorKt.fromArgb(1711276032);

    /**
     * Each parameter owns a 3-bit slot in i. Within a slot, 4 means changed and 2 means unchanged.
     * Bits 1, 2, 4, 8 and 16 of i2 mark contentState, f, z, j and color as defaulted. Example: the
     * slot for f is 48, so f reports 32 when changed and 16 when not.
     */
    public static final void Badge(ModifierChain contentState, float f, boolean z, long j, Color color, ComposableBlock childContent, Composer composer, int i, int i2) {
        int i3;
        ModifierChain contentState2;

        composer.startRestartGroup(-643868017);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
            contentState2 = contentState;
        } else if ((i & 6) == 0) {

            contentState2 = contentState;
            i3 = i | (composer.changed(contentState2) ? 4 : 2);
        } else {

            contentState2 = contentState;
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(f) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // A defaulted j always reports unchanged (1024), because its value is read from the
            // theme later.
            i3 |= ((i2 & 8) == 0 && composer.changed(j)) ? 2048 : 1024;
        }
        int i7 = i2 & 16;
        if (i7 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(color) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composer.changedInstance(childContent) ? 131072 : 65536;
        }
        // 74898 is the sum of every slot's unchanged bit: 2+16+128+1024+8192+65536. Skipping is
        // possible only when all parameters report unchanged and bit 0 is clear.
        if (composer.shouldExecute(i3 & 1, (i3 & 74899) != 74898)) {
            composer.startDefaults();
            // Defaults are filled in only on first composition or when invalidated. Otherwise the
            // values from the previous composition are kept.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                if (i4 != 0) {
                    contentState2 = ModifierChain.EMPTY;
                }
                if (i5 != 0) {
                    f = 16.0f;
                }
                if (i6 != 0) {
                    z = true;
                }
                if ((i2 & 8) != 0) {
                    j = ((m60) composer.consume(ThemeColors.primaryKey)).H;
                }
                if (i7 != 0) {
                    color = null;
                }
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            LocalKey darkThemeKey = ContentColor.darkThemeKey;
            long j4 = ((Boolean) composer.consume(darkThemeKey)).booleanValue() ? darkContentColor : lightContentColor;
            Color color2;
            // The border source, in order: an explicit color, then the outline color when z is
            // true and the theme is light, otherwise no border.
            if (color == null) {
                boolean z3;
                if (z) {
                    composer.startReplaceGroup(-281862645);
                    z3 = !((Boolean) composer.consume(darkThemeKey)).booleanValue();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-147806166);
                    composer.endReplaceGroup();
                    z3 = false;
                }
                if (z3) {
                    composer.startReplaceGroup(-281860874);
                    long j3 = ((m60) composer.consume(ThemeColors.primaryKey)).A;
                    composer.endReplaceGroup();
                    color2 = new Color(j3);
                } else {
                    composer.startReplaceGroup(-147739698);
                    composer.endReplaceGroup();
                    color2 = null;
                }
            } else {
                color2 = color;
            }
            // The shadow of 8 applies only when the container color has some alpha. A fully
            // transparent color gets no shadow element.
            float f3 = Color.c(j) > 0.0f ? 8.0f : 0.0f;
            RoundedShape shadowShape = CornerShapes.createRoundedShape(20.0f);
            ModifierChain c = VectorValue.compare(f3, 0.0f) <= 0 ? contentState2 : contentState2.then(new ShadowElement(f3, shadowShape, false, j4, j4));
            float f4 = 20.0f;
            RoundedShape b = CornerShapes.createRoundedShape(f4);
            long resolveColor = ThemeColors.currentContentColorFor(j, composer);
            long j5 = Color.g;
            // The disabled content color is the resolved content color at 38% alpha.
            long j6 = Color.b(resolveColor, 0.38f);
            CardColors defaultColors = ArgListsKt.cardColors((m60) composer.consume(ThemeColors.primaryKey));
            // Any color equal to 16 is replaced by the matching default from cardColors.
            long j7 = j == 16 ? defaultColors.containerColor : j;
            long j8 = resolveColor == 16 ? defaultColors.contentColor : resolveColor;
            long j9 = j5 == 16 ? defaultColors.disabledContainerColor : j5;
            long j10 = j6 == 16 ? defaultColors.disabledContentColor : j6;

            ColorKt.card(c, b, new CardColors(j7, j8, j9, j10), ArgListsKt.cardElevation(0.0f, 62), color2 != null ? IdleState.borderOf(color2.value, 1.0f) : null, ArgListsKt.composableLambda(408754397, new CardContentLambda(f, childContent, (byte) 0), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            // Restarts with the original color argument rather than color2, so the border is
            // resolved again each time.
            v.block = new BadgeRestarter(contentState2, f, z, j, color, childContent, i, i2);
        }
    }

    public static final void Label(String str, ModifierChain contentState, Composer composer, int i) {
        ModifierChain contentState2;
        str.getClass();
        composer.startRestartGroup(48567987);
        // The contentState slot is forced to 48, meaning unchanged. The body always uses
        // ModifierChain.EMPTY in place of the passed value.
        int i2 = i | (composer.changed(str) ? 4 : 2) | 48;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            fk4 typographySet = (fk4) composer.consume(ik4.a);
            FontWeight fontWeight = FontWeight.Medium;
            long j = ((m60) composer.consume(ThemeColors.primaryKey)).s;
            TextStyle textStyle = typographySet.m;
            ModifierChain layoutDirection = ModifierChain.EMPTY;
            TextComposable.text(str, OverlayUtils.padding(layoutDirection, 4.0f, 12.0f, 0.0f, 8.0f, 4), j, null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, (i2 & 14) | 1572864, 0, 131000);
            contentState2 = layoutDirection;
        } else {

            contentState2 = contentState;
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            v.block = new RestartLambda((byte) 2, i, str, contentState2);
        }
    }
}
