/*
 * Holds the switch's style and drawing code. getSwitchStyle builds a color set once and caches it
 * in the theme state. drawTrack adds a rounded rectangle to one shared static path, fills it with
 * a tint, then rewinds the path. ThumbContent, SwitchWithLabel and SwitchCore are composable
 * functions. Each gathers per-parameter flag bits, runs its body only when composer.R allows,
 * keeps objects in composer slots, and registers a restart block from composer.t().
 * SwitchWithLabel fills in defaults and forwards to SwitchCore with its flag bits moved into
 * SwitchCore's layout.
 */
package unnamed;

public final class SwitchUi {
    public static final SwitchUi INSTANCE = new SwitchUi();
    public static final float defaultSpacing = ComposableFactory.H0;
    public static final float defaultThumbSize = SwitchUi.defaultSpacing;

    /**
     * One path object shared by every drawTrack call; it must be rewound after each draw or the
     * next outline would be added to the previous one.
     */
    public static final PathWrapper trackShape = PathFactory.a();

    /**
     * The style is built once per m60 and stored in b0. Later calls return the cached
     * one even if the theme colors have changed since.
     */
    public static i04 getSwitchStyle(Composer composer) {
        m60 composableState = (m60) composer.j(ThemeColors.primaryKey);
        i04 cached = composableState.b0;
        if (cached == null) {
            // Several slots reuse the same color: F0 twice, u0 twice, the z0/A0 pair twice and the
            // v0/w0 pair twice.
            i04 fresh = new i04(
                    ThemeColors.colorFor(composableState, ComposableFactory.B0),
                    ThemeColors.colorFor(composableState, ComposableFactory.u0),
                    ThemeColors.colorFor(composableState, ComposableFactory.F0),
                    ThemeColors.colorFor(composableState, ComposableFactory.F0),
                    ThemeColors.colorFor(composableState, ComposableFactory.u0),
                    pa2.y(
                            e60.b(ThemeColors.colorFor(composableState, ComposableFactory.x0), ComposableFactory.y0),
                            composableState.p
                    ),
                    e60.b(ThemeColors.colorFor(composableState, ComposableFactory.v0), ComposableFactory.w0),
                    e60.b(ThemeColors.colorFor(composableState, ComposableFactory.z0), ComposableFactory.A0),
                    e60.b(ThemeColors.colorFor(composableState, ComposableFactory.z0), ComposableFactory.A0),
                    e60.b(ThemeColors.colorFor(composableState, ComposableFactory.v0), ComposableFactory.w0)
            );
            composableState.b0 = fresh;
            return fresh;
        }
        return cached;
    }

    // Rounds one end of the track with cornerSize and the other end with intrinsicWidth.
    public static void drawTrack(xs0 drawScope, Orientation orientation, long offset, long size, long tint, float cornerSize, float intrinsicWidth) {
        // The same float bits go into both halves, giving equal x and y radii. The mask stops a
        // negative low int from sign-extending over the high half.
        long cornerPixels = (long) Float.floatToRawIntBits(cornerSize) << 32 | ((long) Float.floatToRawIntBits(cornerSize) & 4294967295L);
        long trackBoundsPixels = (long) Float.floatToRawIntBits(intrinsicWidth) << 32 | ((long) Float.floatToRawIntBits(intrinsicWidth) & 4294967295L);
        RoundRectData outlineShape;
        if (orientation == Orientation.Vertical) {
            float widthFloat = Float.intBitsToFloat((int) (size >> 32));
            float heightFloat = Float.intBitsToFloat((int) (size & 0xffffffffL));
            long packedSize = (long) Float.floatToRawIntBits(widthFloat) << 32 | ((long) Float.floatToRawIntBits(heightFloat) & 0xffffffffL);
            RectData data = AnimationRunner.a(offset, packedSize);
            // Vertical passes the radii as corner, corner, track, track in the constructor's
            // argument order.
            outlineShape = new RoundRectData(data.left, data.top, data.right, data.bottom, cornerPixels, cornerPixels, trackBoundsPixels, trackBoundsPixels);
        } else {
            float widthFloat = Float.intBitsToFloat((int) (size >> 32));
            float heightFloat = Float.intBitsToFloat((int) (size & 0xffffffffL));
            long packedSize = (long) Float.floatToRawIntBits(widthFloat) << 32 | ((long) Float.floatToRawIntBits(heightFloat) & 0xffffffffL);
            RectData data = AnimationRunner.a(offset, packedSize);
            // Horizontal passes them as corner, track, track, corner, so a different end of the
            // rectangle gets each radius than in the vertical case.
            outlineShape = new RoundRectData(data.left, data.top, data.right, data.bottom, cornerPixels, trackBoundsPixels, trackBoundsPixels, cornerPixels);
        }
        PathWrapper trackShape = SwitchUi.trackShape;
        PathWrapper.addRoundRect(trackShape, outlineShape);
        drawScope.d0(trackShape, tint);
        // Rewinding empties the shared path so it starts blank on the next call.
        trackShape.path.rewind();
    }

    public final void ThumbContent(InteractionSource arrangement, ModifierChain itemPlacement, i04 style, boolean isChecked, long ringSize, Composer composer, int changed) {
        ModifierChain modifier;
        composer.a0(-290277409);
        // Each checked parameter adds one of two bits depending on the composer call's result, for
        // example 4 or 2 for arrangement. The constants 48 and 24576 fill the slots that are not
        // checked.
        int changed2 = changed | (composer.f(arrangement) ? 4 : 2) | 48 | (composer.f(style) ? 256 : 128) | (composer.g(isChecked) ? 2048 : 1024) | 24576;
        if (composer.R(changed2 & 1, (0x12493 & changed2) != 74898)) {
            composer.W();
            boolean z = false;
            // Only when bit 0 of the caller's flags is set and composer.A() is false are the
            // caller's values kept. Otherwise ringSize is overwritten with z04.c and the modifier
            // with si2.a, so with changed 0 the passed ringSize is ignored.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                modifier = itemPlacement;
            } else {
                ringSize = z04.c;
                modifier = si2.a;
            }
            composer.q();
            // The ClockTick is created only while the slot is still EMPTY; later compositions get
            // the stored instance back.
            Object obj = composer.O();
            Object empty = ComposerEmpty.EMPTY;
            if (obj == empty) {
                obj = new ClockTick();
                composer.i0(obj);
            }
            ClockTick clockTick = (ClockTick) obj;
            // The arrangement bits equal 4 only when the caller passed zero there and
            // composer.f(arrangement) returned true. In that case a new c10 replaces the stored
            // one; otherwise the stored one is reused.
            if ((changed2 & 14) == 4) {
                z = true;
            }
            Object r5 = composer.O();
            if (z || r5 == empty) {
                c10 listCompose3Impl = new c10(arrangement, clockTick, null, (byte) 1);
                composer.i0(listCompose3Impl);
                r5 = listCompose3Impl;
            }
            TwoArgFunction contentRenderer3 = (TwoArgFunction) r5;
            ArgListsKt.g(contentRenderer3, composer, arrangement);
            long thumbSize = ringSize;
            // A non-empty ClockTick halves the value read by PixelOffset.b and keeps the one read
            // by PixelOffset.a; for example, 24 and 24 become 12 and 24.
            if (!clockTick.isEmpty()) {
                float width1 = PixelOffset.b(ringSize) / 2.0f;
                float height1 = PixelOffset.a(ringSize);
                long packedSize1 = (long) Float.floatToRawIntBits(width1) << 32 | ((long) Float.floatToRawIntBits(height1) & 0xffffffffL);
                thumbSize = packedSize1;
            }
            g31 sizeDefaults = e04.a;
            // The checked state picks style.a, and the unchecked state picks style.f.
            EntitlementUtil.ApplyRememberKey(composer, Closer.l(ComposableFactory.D(e04.k(modifier, PixelOffset.b(thumbSize), PixelOffset.a(thumbSize)), arrangement),
                    isChecked ? style.a : style.f, cy3.a(ComposableFactory.D0, composer)));
        } else {
            composer.U();
            modifier = itemPlacement;
        }
        ScopeUpdate scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            // The restart block captures the modifier and ringSize as resolved above, together
            // with the caller's original flags.
            scopeUpdateScope.block = new l04(this, arrangement, modifier, style, isChecked, ringSize, changed);
        }
    }

    public final void SwitchWithLabel(b14 state, ModifierChain modifier, boolean enabled, i04 colors, TwoArgFunction isSelected, ComposableFunction animationSpec, float parentWidth, float clipShape, Composer composer, int changed) {
        composer.a0(49984771);
        // The state slot is checked only when the caller left bits 0x6 clear; the modifier slot is
        // always marked with the fixed 48.
        int changed2 = ((changed & 6) == 0 ? (composer.h(state) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            changed2 |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.f(colors) ? 2048 : 1024;
        }
        int changed3 = ((changed & 24576) == 0 ? changed2 | 8192 : changed2) | 0xdb0000;
        if ((changed & 100663296) == 0) {
            changed3 |= composer.f(this) ? 67108864 : 33554432;
        }
        ModifierChain usedModifier;
        TwoArgFunction usedSelected;
        ComposableFunction usedSpec;
        if (composer.R(changed3 & 1, (0x2492493 & changed3) != 38347922)) {
            composer.W();
            int defaultsMask;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                defaultsMask = changed3 & ~0xe000;
                usedModifier = modifier;
                usedSelected = isSelected;
                usedSpec = animationSpec;
            } else {
                boolean changedFlags = (((changed3 & 0x1c00) ^ 0xc00) > 2048 && composer.f(colors) || (changed3 & 0xc00) == 2048)
                        | (changed3 & 0x380) == 256;
                Object r13 = composer.O();
                Object empty = ComposerEmpty.EMPTY;
                // The ld0 captures colors and enabled. It is rebuilt when their flag bits show a
                // change, or when the slot is still empty.
                if (changedFlags || r13 == empty) {
                    r13 = new ld0((byte) 3, colors, enabled);
                    composer.i0(r13);
                }
                usedSelected = (TwoArgFunction) r13;
                defaultsMask = changed3 & ~0xe000;
                Object r2 = composer.O();
                if (r2 == empty) {
                    r2 = ProductListParser.c;
                    composer.i0(r2);
                }
                usedSpec = (ComposableFunction) r2;
                // In the defaults branch, the caller's parentWidth, clipShape and modifier are
                // replaced by z04.d, z04.e and si2.a.
                parentWidth = z04.d;
                clipShape = z04.e;
                usedModifier = si2.a;
            }
            composer.q();
            // SwitchCore has an extra slot at 0x30 for its NaN argument, so every group after
            // state moves up three bits. For example, the enabled bit 256 becomes 2048, and
            // 0x30000030 fills SwitchCore's fixed NaN and false slots.
            int shifted = defaultsMask << 3;
            SwitchCore(state, usedModifier, enabled, colors, usedSelected, usedSpec, parentWidth, clipShape, composer,
                    0x30000030 | defaultsMask & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                    | shifted & 0xe000000, defaultsMask >> 21 & 0x70 | 6);
        } else {
            composer.U();
            usedModifier = modifier;
            usedSelected = isSelected;
            usedSpec = animationSpec;
        }
        ScopeUpdate scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new k04(this, state, usedModifier, enabled, colors, usedSelected, usedSpec, parentWidth, clipShape, changed);
        }
    }

    public final void SwitchCore(b14 state, ModifierChain modifier, boolean enabled, i04 colors, TwoArgFunction isSelected, ComposableFunction animationSpec, float parentWidth, float clipShape, Composer composer, int changed, int changed1) {
        composer.a0(133396521);
        int changed3;
        if ((changed & 6) == 0) {
            changed3 = (composer.h(state) ? 4 : 2) | changed;
        } else {
            changed3 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed3 |= composer.c(Float.NaN) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed3 |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed3 |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed3 |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            changed3 |= composer.h(isSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            changed3 |= composer.h(animationSpec) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            changed3 |= composer.c(parentWidth) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            changed3 |= composer.c(clipShape) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            changed3 |= composer.g(false) ? 536870912 : 268435456;
        }
        int changed12;
        if ((changed1 & 6) == 0) {
            changed12 = changed1 | (composer.g(false) ? 4 : 2);
        } else {
            changed12 = changed1;
        }
        if (composer.R(changed3 & 1, (changed3 & 0x12492493) != 306783378 || (changed12 & 3) != 2)) {
            // The track colors come from colors.a with the second argument false and then true.
            // The tick and thumb colors pick fields e and c when enabled, and j and h when
            // disabled.
            long trackColor = colors.a(enabled, false);
            long activeTrackColor = colors.a(enabled, true);
            long tickColor;
            if (enabled) {
                tickColor = colors.e;
            } else {
                tickColor = colors.j;
            }
            long thumbColor;
            if (enabled) {
                thumbColor = colors.c;
            } else {
                thumbColor = colors.h;
            }
            ModifierChain trackModifierWithOrientation = state.m == Orientation.Vertical
                    ? e04.b(e04.m(modifier, z04.a), 1.0F)
                    : e04.e(e04.d(modifier, 1.0F), z04.a);
            int nanFlags = changed3 & 0x70;
            // The non-short-circuit | makes composer.h(state) run on every pass. This keeps the
            // composer's sequence of calls the same each time, whatever the NaN flag says.
            boolean rebuild = nanFlags == 32 | composer.h(state);
            Object span = composer.O();
            Object empty = ComposerEmpty.EMPTY;
            if (rebuild || span == empty) {
                span = new UiRenderer(state, (byte) 14);
                composer.i0(span);
            }
            ComposableFunction drawCallback = (ComposableFunction) span;
            ModifierChain clickableModifier = trackModifierWithOrientation.then(Closer.F(si2.a, drawCallback));
            // The m04 captures every color, size and callback used for drawing. It is rebuilt when
            // any of their flag groups or composer checks report a change, or when the slot is
            // empty.
            boolean rebuild2 = (changed3 & 0x1c00000) == 8388608
                    | (nanFlags == 32 | composer.h(state) | composer.e(trackColor) | composer.e(activeTrackColor) | composer.e(tickColor) | composer.e(thumbColor))
                    | (changed3 & 0xe000000) == 67108864 | (changed3 & 0x70000) == 131072 | (changed3 & 0x380000) == 1048576
                    | (changed3 & 0x70000000) == 536870912 | (changed12 & 0xe) == 4;
            Object listCompose3Impl2 = composer.O();
            if (rebuild2 || listCompose3Impl2 == empty) {
                m04 animationStrategy = new m04(state, trackColor, activeTrackColor, tickColor, thumbColor, parentWidth, clipShape, isSelected, animationSpec);
                composer.i0(animationStrategy);
                listCompose3Impl2 = animationStrategy;
            }
            Coroutines2.a(clickableModifier, (u91) listCompose3Impl2, composer, 0);
        } else {
            composer.U();
        }
        ScopeUpdate scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            // Unlike SwitchWithLabel, the restart block receives the parameters exactly as passed,
            // with the original changed and changed1.
            scopeUpdateScope.block = new n04(this, state, modifier, enabled, colors, isSelected, animationSpec, parentWidth, clipShape, changed, changed1);
        }
    }
}
