// Stand-in for a file-facade class of static helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class ColorKt {

    /** Color.toArgb(): the color in sRGB as an ARGB int. */
    public static int argbOf(long color) {
        return (int) (Color.a(color, t60.y[0]) >>> 32);
    }

    /**
     * Whether a backend base URL may be used: an http(s) URL that OkHttp parses, https for any host, plain http only
     * for hosts that are not public (localhost, loopback, private or link-local addresses).
     */
    public static boolean isAcceptedBaseUrl(String url) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null) {
            return false;
        }
        if (parsed.isHttps()) {
            return true;
        }
        String host = parsed.host();
        if (host.equals("localhost")) {
            return true;
        }
        if (!com.google.common.net.InetAddresses.isInetAddress(host)) {
            return false;
        }
        java.net.InetAddress address = com.google.common.net.InetAddresses.forString(host);
        return address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress();
    }

    /** Modifier.focusRequester(requester): lets the requester move the focus to this layout. */
    public static ModifierChain focusRequester(ModifierChain modifier, FocusRequestHandle focusRequester) {
        return FocusRequesterElementKt.focusRequester(modifier, focusRequester);
    }


    /** kotlinx's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    public static BufferBase newBuffer(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        if (replay < 0 || extraBufferCapacity < 0) {
            throw new IllegalArgumentException("replay and extraBufferCapacity cannot be negative");
        }
        int capacity = replay + extraBufferCapacity;
        return new BufferBase(replay, capacity < 0 ? Integer.MAX_VALUE : capacity, onBufferOverflow);
    }

    /** Compose's Color(argb: Int): the packed sRGB colour of the ARGB int. */
    public static long fromArgb(int argb) {
        return pa2.k(argb & 0xFFFFFFFFL);
    }

    /**
     * material3's Card(modifier, shape, colors, elevation, border, content): a Surface in the colours' container and
     * content colours with the border; the elevation is a drawing input only.
     */
    public static void card(ModifierChain modifier, RoundedShape shape, CardColors colors, CardColors.Elevation elevation,
            BorderStroke border, ComposableBlock content, Composer composer, int changed) {
        h84.a(modifier, shape, colors.containerColor, colors.contentColor, 0f, border, content, composer, 0, 0);
    }


    /** A column layout node (Arrangement.Top, Alignment.Start) with the modifier, composing the content beneath it. */
    public static void column(ModifierChain modifier, Composer composer, TwoArgFunction content) {
        layoutNode(ColumnPolicies.columnMeasurePolicy(IdleState.top, MutationPolicy.start, composer, 0), modifier, composer, content);
    }

    /** A layout node with the measure policy and the modifier, composing the content beneath it. */
    public static void layoutNode(Object policy, ModifierChain modifier, Composer composer, TwoArgFunction content) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode2.nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(MutationPolicy.policyKind7, composer, policy);
        ComposerUtils.set(MutationPolicy.policyKind6, composer, composer.currentLocalMap());
        ComposerUtils.set(MutationPolicy.policyKind5, composer, ModifierBuilder.materialize(composer, modifier));
        content.invoke(composer, 0);
        composer.endNode();
    }



    /** Modifier.onKeyEvent(handler) as ComposeContentRenderer names it. */
    public static ModifierChain Q(ModifierChain modifier, OneArgFunction onKeyEvent) {
        return KeyModifiers.onEvent(modifier, onKeyEvent);
    }

    /** Modifier.focusRequester(requester) as ComposeContentRenderer names it. */
    public static ModifierChain E(ModifierChain modifier, FocusRequestHandle focusRequester) {
        return focusRequester(modifier, focusRequester);
    }

    /** SizeModifiers' fill-max-size element as MotionPhotoUtils names it (ColorKt.Z(modifier, i) is fillMaxSize). */
    public static final ModifierChain i = SizeModifiers.FILL_MAX_SIZE;

    /** Modifier.then(other) as MotionPhotoUtils names it. */
    public static ModifierChain Z(ModifierChain modifier, ModifierChain other) {
        return modifier.then(other);
    }


    /** Compose's Color(argb: Int) as DefaultValueSupplier names it: the packed sRGB colour of the ARGB int. */
    public static long argb(int argb) {
        return fromArgb(argb);
    }


    /** Modifier.focusRequester(requester) as the plan list names it: hands on to focusRequester. */
    public static ModifierChain colorize(ModifierChain modifier, FocusRequestHandle focusRequester) {
        return focusRequester(modifier, focusRequester);
    }


    /** Modifier.clickable(...) with Kotlin's default mask as the plan card names it: hands on to UiHelpers.clickable. */
    public static ModifierChain clickable(ModifierChain modifier, InteractionSource interactionSource, Object indication,
            boolean enabled, Object role, ZeroArgFunction onClick, int defaults) {
        return UiHelpers.clickable(modifier, interactionSource, indication, enabled, role, onClick, defaults);
    }

    /** Modifier.border(width, color, shape): a border drawn around the layout; drawing only, so the modifier stays as given. */
    public static ModifierChain border(ModifierChain modifier, float width, long color, RoundedShape shape) {
        return modifier;
    }
}
