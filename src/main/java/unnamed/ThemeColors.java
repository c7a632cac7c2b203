/*
 * Colour scheme helpers for Compose code. Composition-local keys carry an m60 scheme. Functions
 * map a background colour or an n60 role to a scheme slot, and an m60 is built from parameters or
 * i60 defaults. The composer-taking variants read the scheme from primaryKey with composer.consume
 * and then call the plain functions. LOCAL, a and colorFor are aliases of primaryKey and
 * colorForRole.
 */
package unnamed;

public abstract class ThemeColors {
    /**
     * The two keys are built the same way, differing only in the e4 mode byte (9 against 10).
     * LOCAL and a point to this same object, so all three names read the same value.
     */
    public static final LocalKey primaryKey = new LocalKey(new e4((byte) 9), (byte) 1);
    public static final LocalKey secondaryKey = new LocalKey(new e4((byte) 10), (byte) 1);
    /** The membership screen's name for the colour scheme local. */
    public static final LocalKey LOCAL = primaryKey;

    // Returns the content color paired with the given background in the scheme, or Color.g when none matches.
    public static final long contentColorFor(m60 scheme, long background) {
        // The checks run top to bottom and the first equal background wins, so when two slots hold
        // the same colour the earlier pair decides. Example: a background equal to scheme.D
        // returns scheme.q, as scheme.p does. K and L both give M, O and P give Q, and S and T
        // give U.
        return LongUtils.equal(background, scheme.a)      ? scheme.b      : LongUtils.equal(background, scheme.f)      ? scheme.g      :
               LongUtils.equal(background, scheme.j)      ? scheme.k      : LongUtils.equal(background, scheme.n)      ? scheme.o      :
               LongUtils.equal(background, scheme.w)      ? scheme.x      : LongUtils.equal(background, scheme.c)      ? scheme.d      :
               LongUtils.equal(background, scheme.h)      ? scheme.i      : LongUtils.equal(background, scheme.l)      ? scheme.m      :
               LongUtils.equal(background, scheme.y)      ? scheme.z      : LongUtils.equal(background, scheme.u)      ? scheme.v      :
               LongUtils.equal(background, scheme.p)      ? scheme.q      : LongUtils.equal(background, scheme.r)      ? scheme.s      :
               LongUtils.equal(background, scheme.D)      ? scheme.q      : LongUtils.equal(background, scheme.F)      ? scheme.q      :
               LongUtils.equal(background, scheme.G)      ? scheme.q      : LongUtils.equal(background, scheme.H)      ? scheme.q      :
               LongUtils.equal(background, scheme.I)      ? scheme.q      : LongUtils.equal(background, scheme.J)      ? scheme.q      :
               LongUtils.equal(background, scheme.E)      ? scheme.q      : LongUtils.equal(background, scheme.K)      ? scheme.M      :
               LongUtils.equal(background, scheme.L)      ? scheme.M      : LongUtils.equal(background, scheme.O)      ? scheme.Q      :
               LongUtils.equal(background, scheme.P)      ? scheme.Q      : LongUtils.equal(background, scheme.S)      ? scheme.U      :
               LongUtils.equal(background, scheme.T)      ? scheme.U      : Color.g;
    }

    public static final long currentContentColorFor(long background, Composer composer) {
        // startReplaceGroup with this key is balanced by endReplaceGroup, and both consume calls
        // run inside that group. A return placed between them would leave the group open.
        composer.startReplaceGroup(89374938);
        long color = contentColorFor((m60) composer.consume(primaryKey), background);
        // 16L: no match in the scheme, so fall back to the value provided through gc0.a
        if (color == 16L) {
            color = ((Color) composer.consume(gc0.a)).value;
        }
        composer.endReplaceGroup();
        return color;
    }

    public static final long colorForRole(m60 scheme, n60 role) {
        // The table o60.$EnumSwitchMapping$0 turns role.ordinal() into the case numbers 1 to 48,
        // so these numbers are positions in that table and not ordinals. Example: a role mapped to
        // 21 returns scheme.a, the background that contentColorFor pairs with scheme.b.
        switch (o60.$EnumSwitchMapping$0[role.ordinal()]) {
            case 1: return scheme.n;
            case 2: return scheme.w;
            case 3: return scheme.y;
            case 4: return scheme.v;
            case 5: return scheme.e;
            case 6: return scheme.u;
            case 7: return scheme.o;
            case 8: return scheme.x;
            case 9: return scheme.z;
            case 10: return scheme.b;
            case 11: return scheme.d;
            case 12: return scheme.g;
            case 13: return scheme.i;
            case 14: return scheme.q;
            case 15: return scheme.s;
            case 16: return scheme.t;
            case 17: return scheme.k;
            case 18: return scheme.m;
            case 19: return scheme.A;
            case 20: return scheme.B;
            case 21: return scheme.a;
            case 22: return scheme.c;
            case 23: return scheme.C;
            case 24: return scheme.f;
            case 25: return scheme.h;
            case 26: return scheme.p;
            case 27: return scheme.r;
            case 28: return scheme.D;
            case 29: return scheme.F;
            case 30: return scheme.G;
            case 31: return scheme.H;
            case 32: return scheme.I;
            case 33: return scheme.J;
            case 34: return scheme.E;
            case 35: return scheme.j;
            case 36: return scheme.l;
            case 37: return scheme.K;
            case 38: return scheme.L;
            case 39: return scheme.M;
            case 40: return scheme.N;
            case 41: return scheme.O;
            case 42: return scheme.P;
            case 43: return scheme.Q;
            case 44: return scheme.R;
            case 45: return scheme.S;
            case 46: return scheme.T;
            case 47: return scheme.U;
            case 48: return scheme.V;
            // An index outside 1..48 calls KotlinChecks.noWhenBranchMatched() and then returns 0L.
            default:
                KotlinChecks.noWhenBranchMatched();
                return 0L;
        }
    }

    public static final long currentColorForRole(n60 role, Composer composer) {
        // Unlike currentContentColorFor, there is no replace group and no fallback here: the slot
        // value is returned as read.
        return colorForRole((m60) composer.consume(primaryKey), role);
    }

    /**
     * Bits 0 to 18 of mask0 cover the first nineteen colours in order, bits 22 to 27 the next six,
     * and bits 30 and 31 the two after that. Bits 0 to 2 of mask1 cover the last three. Example:
     * mask0 = 5 sets bits 0 and 2, giving i60.z for the first slot and i60.A for the third, while
     * the second keeps c25LogoGreen.
     */
    public static m60 createColorScheme(long c25SearchBg, long c25LogoGreen, long c25Star, long c25NavHeaderBg,
                        long c25GlassTint, long c25AdaptiveBadgeAccent, long c25WhiteAlpha90,
                        long c25WhiteAlpha70, long c25MonoPlaceholder, long c25AdaptiveTint,
                        long c25ShadowDim, long c25BlackAlpha20T, long c25DarkGreyBg,
                        long c25Divider, long c25Placeholder, long c25ChipBg,
                        long c25ChipText, long c25BlackAlpha60, long c25GoldBadgeText,
                        long c25HeartRed, long c25BtnDim, long c25MonoSurface,
                        long c25DarkBtnText, long c25RingInactive, long c25HintText,
                        long c25InputLabel, long c25GenreText, long c25GenreBg,
                        long c25DetailBadgeTeal, long c25DetailBadgeOnSurface, int mask0, int mask1) {
        // Each set bit in mask0/mask1 selects the i60 default instead of the passed value
        long c23SurfaceVar20 = (mask0 & 1) != 0 ? i60.z : c25SearchBg;
        long c23CardBg = (mask0 & 2) != 0 ? i60.j : c25LogoGreen;
        long c23PrimaryVarFade12 = (mask0 & 4) != 0 ? i60.A : c25Star;
        long c23AccentVarFade24 = (mask0 & 8) != 0 ? i60.k : c25NavHeaderBg;
        long c23Border = (mask0 & 16) != 0 ? i60.e : c25GlassTint;
        long adaptiveBadgeAccent = (mask0 & 32) != 0 ? i60.E : c25AdaptiveBadgeAccent;
        long whiteAlpha90 = (mask0 & 64) != 0 ? i60.n : c25WhiteAlpha90;
        long whiteAlpha70 = (mask0 & 128) != 0 ? i60.F : c25WhiteAlpha70;
        long monoPlaceholder = (mask0 & 256) != 0 ? i60.o : c25MonoPlaceholder;
        long adaptiveTint = (mask0 & 512) != 0 ? i60.R : c25AdaptiveTint;
        long shadowDim = (mask0 & 1024) != 0 ? i60.t : c25ShadowDim;
        long blackAlpha20 = (mask0 & 2048) != 0 ? i60.S : c25BlackAlpha20T;
        long darkGreyBg = (mask0 & 4096) != 0 ? i60.u : c25DarkGreyBg;
        long c25Ghost = (mask0 & 8192) != 0 ? i60.a : c25Divider;
        long placeholder = (mask0 & 16384) != 0 ? i60.g : c25Placeholder;
        long chipBg = (mask0 & 32768) != 0 ? i60.I : c25ChipBg;
        long chipText = (mask0 & 65536) != 0 ? i60.r : c25ChipText;
        long blackAlpha60 = (mask0 & 131072) != 0 ? i60.Q : c25BlackAlpha60;
        long c23Ghost = (mask0 & 262144) != 0 ? i60.s : c25GoldBadgeText;
        // These two slots take i60.f and i60.d whatever the masks hold.
        long c23Surface = i60.f;
        long c23Header = i60.d;
        long c23OnSurface = (mask0 & 4194304) != 0 ? i60.b : c25HeartRed;
        long c23Card = (mask0 & 8388608) != 0 ? i60.h : c25BtnDim;
        long ghostSurface12 = (mask0 & 16777216) != 0 ? i60.c : c25MonoSurface;
        long ghostTranslucent16 = (mask0 & 33554432) != 0 ? i60.i : c25DarkBtnText;
        long c25Success = (mask0 & 67108864) != 0 ? i60.x : c25RingInactive;
        long c23OnBackground = (mask0 & 134217728) != 0 ? i60.y : c25HintText;
        // Like c23Surface and c23Header, these two slots always take i60 values, with no parameter
        // behind them.
        long c5LiveActive = i60.D;
        long c5Error = i60.J;
        long c36LiveRedSurface = (mask0 & 1073741824) != 0 ? i60.K : c25InputLabel;
        // Integer.MIN_VALUE has only bit 31, the sign bit, set, so this test reads the top bit of
        // mask0.
        long c38Dim85 = (mask0 & Integer.MIN_VALUE) != 0 ? i60.L : c25GenreText;
        long c17DeepRed = (mask1 & 1) != 0 ? i60.M : c25GenreBg;
        long c37NavActiveText = (mask1 & 2) != 0 ? i60.N : c25DetailBadgeTeal;
        long c17Red = (mask1 & 4) != 0 ? i60.O : c25DetailBadgeOnSurface;

        // The first resolved colour is passed twice, as the first and the twentieth argument.
        // i60.P and the trailing arguments come straight from i60 without any mask test.
        return new m60(c23SurfaceVar20, c23CardBg, c23PrimaryVarFade12, c23AccentVarFade24,
                c23Border, adaptiveBadgeAccent, whiteAlpha90, whiteAlpha70, monoPlaceholder, adaptiveTint,
                shadowDim, blackAlpha20, darkGreyBg, c25Ghost,
                placeholder, chipBg, chipText, blackAlpha60, c23Ghost, c23SurfaceVar20, c23Surface, c23Header,
                c23OnSurface, c23Card, ghostSurface12, ghostTranslucent16, c25Success,
                c23OnBackground, c5LiveActive, c5Error, i60.P, c36LiveRedSurface, c38Dim85, c17DeepRed,
                c37NavActiveText, c17Red, i60.B, i60.C, i60.l, i60.m, i60.G, i60.H,
                i60.p, i60.q, i60.T, i60.U, i60.v, i60.w);
    }

    /** The colour scheme's local (primaryKey) as ComposeContentRenderer names it. */
    public static final LocalKey a = primaryKey;

    /** colorForRole (ColorScheme.fromToken) as SwitchUi names it. */
    public static long colorFor(m60 scheme, n60 role) {
        return colorForRole(scheme, role);
    }
}
