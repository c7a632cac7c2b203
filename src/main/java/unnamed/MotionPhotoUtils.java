/*
 * Collects static helpers for a Compose settings UI and for media parsing. The Compose part sets
 * theme-role constants in a static initializer whose order matters, and has
 * RenderMotionPhotoBadge, which wraps content under a value from rememberEffect.
 * CastSettingsContent reads MainViewModel flows and shows at most one of a model, device or pin
 * screen, or else the main settings column. parseXmpMetadata walks XMP markup with the key arrays
 * and parseDirectoryItems to produce a motion photo timestamp and container items, or null, and
 * supportsBt2020Pq goes through hasEglExtension, which guards each EGL step with checkEgl. The
 * rest are standalone utilities: ASCII case folding, mapping points from a view up to the window,
 * reading and storing a Tink Keyset, picking signing certificates by API level, and small flag and
 * modifier helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.collect.ImmutableList;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class MotionPhotoUtils {
    public static final ComposableBlock springSpecA;
    public static final ComposableBlock springSpecB;
    public static final ComposableBlock springSpecC;
    public static final ComposableBlock springSpecD;
    public static final ComposableBlock springSpecE;
    public static final ComposableBlock springSpecF;
    public static final ComposableBlock springSpecG;
    public static final n60 colorPrimary;
    public static final TypographyRole typeLabelLarge;
    public static final n60 colorSurfaceContainerHigh;
    public static final ShapeCorner shapeCornerExtraLarge;
    public static final n60 colorOnSurface;
    public static final TypographyRole typeHeadlineSmall;
    public static final n60 colorOnSurfaceVariant;
    public static final TypographyRole typeBodyMedium;
    public static final n60 colorSecondary;
    public static final n60 colorSurface;
    public static final ShapeCorner shapeCornerNone;
    public static final TypographyRole typeBodyLarge;
    public static final TypographyRole typeBodyMediumAlias;
    public static final TypographyRole typeLabelSmall;

    public static final float disabledAlpha = 0.38f;
    public static final float pressedAlpha = 0.38f;

    public static final float heightSmall = 56.0f;
    public static final float heightMedium = 72.0f;
    public static final float heightLarge = 88.0f;

    public static final FloatValue negativeOne = new FloatValue(-1.0f);
    public static final FloatValue one = new FloatValue(1.0f);
    public static final MergedKind typeTag23 = new MergedKind((byte) 23);
    public static final MergedKind typeTag24 = new MergedKind((byte) 24);

    public static QueryState queryState;
    public static StateRef leftState;
    public static StateRef rightState;

    public static final byte[] versionBytesA = {48, 49, 53, 0};
    public static final byte[] versionBytesB = {48, 49, 48, 0};
    public static final byte[] versionBytesC = {48, 48, 57, 0};
    public static final byte[] versionBytesD = {48, 48, 53, 0};
    public static final byte[] versionBytesE = {48, 48, 49, 0};
    public static final byte[] versionBytesF = {48, 48, 49, 0};
    public static final byte[] versionBytesG = {48, 48, 50, 0};

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final AndroidPointerIcon bufferPool = new AndroidPointerIcon(1022);

    /**
     * Order is priority: parseXmpMetadata takes the first key that yields a value, and its loop
     * runs to index 4, so this array must keep exactly four entries.
     */
    public static final String[] motionPhotoKeys = {
        "Camera:MotionPhoto",
        "GCamera:MotionPhoto",
        "Camera:MicroVideo",
        "GCamera:MicroVideo",
    };
    /**
     * Same priority rule as motionPhotoKeys: the first key present decides the timestamp, and the
     * loop reads four entries.
     */
    public static final String[] presentationTimestampKeys = {
        "Camera:MotionPhotoPresentationTimestampUs",
        "GCamera:MotionPhotoPresentationTimestampUs",
        "Camera:MicroVideoPresentationTimestampUs",
        "GCamera:MicroVideoPresentationTimestampUs",
    };
    /**
     * Read by a loop bounded at 2, so this array must keep two entries; the first key found
     * supplies the video offset.
     */
    public static final String[] microVideoOffsetKeys = {
        "Camera:MicroVideoOffset",
        "GCamera:MicroVideoOffset",
    };

    static {
        // The block runs in textual order together with the field initializers, so every value
        // assigned here is already set when the initializers written after the block run.
        ContentLambdaA contentLambdaA = new ContentLambdaA((byte) 10);
        springSpecA = new ComposableBlock(-1131826196, false, contentLambdaA);
        ContentLambdaB contentLambdaB = new ContentLambdaB((byte) 0);
        springSpecB = new ComposableBlock(636288403, false, contentLambdaB);
        ContentLambdaB contentLambdaB2 = new ContentLambdaB((byte) 1);
        springSpecC = new ComposableBlock(-1357803046, false, contentLambdaB2);
        ContentLambdaC contentLambdaC = new ContentLambdaC((byte) 0);
        springSpecD = new ComposableBlock(-597530280, false, contentLambdaC);
        ContentLambdaD contentLambdaD = new ContentLambdaD((byte) 26);
        springSpecE = new ComposableBlock(821305944, false, contentLambdaD);
        ContentLambdaE contentLambdaE = new ContentLambdaE((byte) 4);
        springSpecF = new ComposableBlock(-1125821005, false, contentLambdaE);
        ContentLambdaF contentLambdaF = new ContentLambdaF((byte) 12);
        springSpecG = new ComposableBlock(-1656921153, false, contentLambdaF);
        colorPrimary = n60.Primary;
        typeLabelLarge = TypographyRole.LabelLarge;
        colorSurfaceContainerHigh = n60.SurfaceContainerHigh;
        shapeCornerExtraLarge = ShapeCorner.CornerExtraLarge;
        colorOnSurface = n60.OnSurface;
        typeHeadlineSmall = TypographyRole.HeadlineSmall;
        colorOnSurfaceVariant = n60.OnSurfaceVariant;
        typeBodyMedium = TypographyRole.BodyMedium;
        colorSecondary = n60.Secondary;
        colorSurface = n60.Surface;
        shapeCornerNone = ShapeCorner.CornerNone;

        // One colour role is shared by the three blank finals declared after this block; a static
        // block may assign them before their declarations.
        n60 colorRole = colorOnSurface;
        disabledContentColor = colorRole;
        disabledContainerColor = colorRole;
        pressedContainerColor = colorRole;

        typeBodyLarge = TypographyRole.BodyLarge;
        typeBodyMediumAlias = typeBodyMedium;
        labelColor = colorOnSurfaceVariant;
        typeLabelSmall = TypographyRole.LabelSmall;
    }

    public static final n60 disabledContentColor;
    public static final float disabledContainerAlpha = 0.38f;
    public static final n60 disabledContainerColor;
    public static final n60 pressedContainerColor;
    /**
     * These initializers run after the static block, so colorOnSurface and colorOnSurfaceVariant
     * are already set; placed above the block, they would read null.
     */
    public static final n60 disabledContent = colorOnSurface;

    public static final n60 contentColor = colorOnSurfaceVariant;
    public static final n60 iconColor = colorOnSurfaceVariant;
    public static final n60 labelColor;
    public static final n60 trailingColor = colorOnSurfaceVariant;

    public static final QueryState emptyState = new QueryState(null, null, null, (byte) 14);

    /**
     * Composes the container content under a value provided from source, where that value is the
     * StateBinding that rememberEffect returns for springSpecB. A holder created on the first pass
     * is shared with the content renderer.
     */
    public static final void RenderMotionPhotoBadge(ModifierChain modifier, LocalKey source, ComposableBlock container, Composer composer, int changed) {
        int dirty;
        composer.a0(-714464401);
        // Each argument owns a group of bits in changed (6, 0x30, 0x180, 0xC00). Only when the
        // caller left a group at zero is the argument checked: the high bit (4, 32, 256, 2048) is
        // set when the check returns true, and the low bit (2, 16, 128, 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(source) ? 32 : 16;
        }
        // The third group tracks the fixed springSpecB rather than a parameter; it is later
        // shifted down for rememberEffect.
        ComposableBlock springSpec = springSpecB;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(springSpec) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.h(container) ? 2048 : 1024;
        }
        // Example with changed 0: if all four checks return false, dirty is 2|16|128|1024 = 1170,
        // and dirty & 0x493 equals 1170, so the second argument is false. If only the modifier
        // check returns true, dirty & 0x493 is 1168, so the second argument is true.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object value = composer.O();
            // Only when composer.O returns the ObjectsUtil.a sentinel is a new Lazy2 with
            // neverEqualPolicy built and passed to i0; any other returned object is reused as the
            // holder.
            if (value == ObjectsUtil.a) {
                MutationPolicy policy = MutationPolicy.neverEqualPolicy;
                Lazy2 state = new Lazy2(null, policy);
                composer.i0(state);
                value = state;
            }
            MutableStateHolder stateHolder = (MutableStateHolder) value;
            // (dirty >> 6) & 14 moves the springSpec group (bits 7–9) down to bits 1–3, so 256
            // becomes 4 and 128 becomes 2, which is the layout rememberEffect reads.
            StateBinding rememberEffect = rememberEffect(springSpec, composer, (dirty >> 6) & 14);
            Coroutines2.c(source.provides(rememberEffect), ArgListsKt.Q(274270255, new ComposeContentRenderer(modifier, stateHolder, container, rememberEffect, (byte) 1), composer), composer, 0x38);
        } else {
            composer.U();
        }
        // A non-null scope gets a BadgeContentLambda that carries the four arguments and the
        // caller's original changed value.
        ScopeUpdate updateScope = composer.t();
        if (updateScope != null) {
            BadgeContentLambda wrapper = new BadgeContentLambda(modifier, source, container, changed, (byte) 3);
            updateScope.block = wrapper;
        }
    }

    /**
     * Builds the settings screen from MainViewModel flows, all collected through Coroutines2.m
     * with the enabled flag. Remembered boolean states choose whether a model, device or pin
     * screen, the binding dialog or the feedback section is shown.
     */
    public static final void CastSettingsContent(MainViewModel viewModel, boolean enabled, FocusRequestHandle onPrimary, FocusRequestHandle onSecondary, Composer composer, int changed) {
        // getClass on viewModel and onPrimary throws a NullPointerException at once for a null
        // argument.
        viewModel.getClass();
        onPrimary.getClass();
        composer.a0(1001959287);
        // The flag groups are viewModel 4/2, enabled 32/16, onPrimary 256/128 and onSecondary
        // 2048/1024. They are OR-ed onto changed without first checking whether the caller already
        // set them.
        int dirty = changed | (composer.f(viewModel) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.f(onPrimary) ? 256 : 128) | (composer.f(onSecondary) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            kotlinx.coroutines.flow.StateFlow lf = viewModel.W;
            // enabledBits keeps the enabled group (0x70). It goes to each Coroutines2.m call, and
            // it equals 32 when composer.g returned true and the caller set no bits in that group.
            int enabledBits = dirty & 0x70;
            MutableStateHolder countState = Coroutines2.m(lf, enabled, composer, enabledBits);
            Object deviceHolder = viewModel.p1.getValue();
            MutableStateHolder extraState = Coroutines2.m(viewModel.V, enabled, composer, enabledBits);
            MutableStateHolder optionState = Coroutines2.m(viewModel.D, enabled, composer, enabledBits);
            StateValue bootState = Coroutines2.m(viewModel.z, enabled, composer, enabledBits);
            StateValue appLaunchState = Coroutines2.m(viewModel.x, enabled, composer, enabledBits);
            boolean startOnBoot = (Boolean) bootState.getValue();
            boolean startOnAppLaunch = (Boolean) appLaunchState.getValue();
            // Boot wins over app launch: with both flags true the mode is BOOT, and MANUAL is
            // chosen only when both are false.
            StartupMode mode;
            if (startOnBoot) {
                mode = StartupMode.BOOT;
            } else if (startOnAppLaunch) {
                mode = StartupMode.APP_LAUNCH;
            } else {
                mode = StartupMode.MANUAL;
            }
            Object rememberState = composer.O();
            ComposerEmpty empty = ObjectsUtil.a;
            if (rememberState == empty) {
                rememberState = ComposeUtils.D(Boolean.FALSE);
                composer.i0(rememberState);
            }
            MutableStateHolder castActive = (MutableStateHolder) rememberState;
            Context context = (Context) composer.j(ContextKey.localContext);
            boolean contextChanged = composer.f(context);
            Object castCheck = composer.O();
            // The cast check is redone only when composer.f(context) is true or nothing is stored
            // yet, so resolveActivity is not called on every pass.
            if (contextChanged || castCheck == empty) {
                // Checks whether the system cast settings screen can be opened
                context.getClass();
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent("android.settings.CAST_SETTINGS");
                if (!(context instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                // The result is true only if some activity resolves for the CAST_SETTINGS action;
                // the boxed Boolean is stored and read back as castAvailable.
                castCheck = packageManager.resolveActivity(intent, 0) != null;
                composer.i0(castCheck);
            }
            boolean castAvailable = (Boolean) castCheck;
            Object rememberState2 = composer.O();
            if (rememberState2 == empty) {
                rememberState2 = ComposeUtils.D(Boolean.FALSE);
                composer.i0(rememberState2);
            }
            MutableStateHolder sortActive = (MutableStateHolder) rememberState2;
            // While sortActive is true, two PermissionCallback objects (selectors 0 and 1) sharing
            // the context and sortActive go to LoadingHelper.a. Both branches call Z with their
            // own key and then p(false).
            if (((Boolean) sortActive.getValue()).booleanValue()) {
                composer.Z(-651843811);
                boolean changedContext = composer.h(context);
                Object cast = composer.O();
                if ((changedContext) || (cast == empty)) {
                    cast = new PermissionCallback(context, sortActive, (byte) 0);
                    composer.i0(cast);
                }
                ZeroArgFunction firstCallback = (ZeroArgFunction) cast;
                boolean changedContext2 = composer.h(context);
                Object cast2 = composer.O();
                if ((changedContext2) || (cast2 == empty)) {
                    cast2 = new PermissionCallback(context, sortActive, (byte) 1);
                    composer.i0(cast2);
                }
                ZeroArgFunction secondCallback = (ZeroArgFunction) cast2;
                LoadingHelper.a(firstCallback, secondCallback, composer, 0);
                composer.p(false);
            } else {
                composer.Z(-651461333);
                composer.p(false);
            }
            Object[] emptyArgs = new Object[0];
            Object rememberState4 = composer.O();
            if (rememberState4 == empty) {
                rememberState4 = new FalseStateFactory((byte) 3);
                composer.i0(rememberState4);
            }
            // The three screen flags come from MathUtils.S with FalseStateFactory selectors 3, 4
            // and 2; each factory object is created once and reused on later passes.
            MutableStateHolder modelScreenState = (MutableStateHolder) MathUtils.S(emptyArgs, (ZeroArgFunction) rememberState4, composer, 48);
            Object[] emptyArgs2 = new Object[0];
            Object pinFactory = composer.O();
            if (pinFactory == empty) {
                pinFactory = new FalseStateFactory((byte) 4);
                composer.i0(pinFactory);
            }
            MutableStateHolder pinActive = (MutableStateHolder) MathUtils.S(emptyArgs2, (ZeroArgFunction) pinFactory, composer, 48);
            Object[] emptyArgs3 = new Object[0];
            Object deviceFactory = composer.O();
            if (deviceFactory == empty) {
                deviceFactory = new FalseStateFactory((byte) 2);
                composer.i0(deviceFactory);
            }
            MutableStateHolder deviceScreenState = (MutableStateHolder) MathUtils.S(emptyArgs3, (ZeroArgFunction) deviceFactory, composer, 48);
            Object activeFlagState = composer.O();
            if (activeFlagState == empty) {
                activeFlagState = ComposeUtils.D(Boolean.FALSE);
                composer.i0(activeFlagState);
            }
            MutableStateHolder activeFlag = (MutableStateHolder) activeFlagState;
            Object sourceValue = composer.O();
            if (sourceValue == empty) {
                // sourceState starts at ItemSource.LOGS and is shared by the EffectBlock and every
                // ItemAction below.
                sourceValue = ComposeUtils.D(ItemSource.LOGS);
                composer.i0(sourceValue);
            }
            MutableStateHolder sourceState = (MutableStateHolder) sourceValue;
            Boolean enabledBool = enabled;
            // Because the checks are joined with | rather than ||, every call on composer here
            // runs on each pass, whatever the earlier ones return. The handler is rebuilt when any
            // of them is true.
            boolean handlerChanged = enabledBits == 32 | composer.f(modelScreenState) | composer.f(pinActive) | composer.f(deviceScreenState) | composer.h(context);
            Object inh = composer.O();
            if ((handlerChanged) || (inh == empty)) {
                inh = new SettingsContentBuilder(enabled, context, modelScreenState, pinActive, deviceScreenState, sortActive, null);
                composer.i0(inh);
            }
            TwoArgFunction handler = (TwoArgFunction) inh;
            // enabledFlags shifts the enabled group down by 3 bits (32 becomes 4, 16 becomes 2)
            // for the OverlayUtils.a calls.
            int enabledFlags = (dirty >> 3) & 0x0E;
            ArgListsKt.g(handler, composer, enabledBool);
            Object mem2 = composer.O();
            FocusRequestHandle tagMap = (FocusRequestHandle) (mem2 == empty ? StringHelper.c(composer) : mem2);
            Object scopeObj = composer.O();
            if (scopeObj == empty) {
                scopeObj = ArgListsKt.z(composer);
                composer.i0(scopeObj);
            }
            CoroutineScope coroutines = (CoroutineScope) scopeObj;
            Object mem4 = composer.O();
            FocusRequestHandle matrixMap = (FocusRequestHandle) (mem4 == empty ? StringHelper.c(composer) : mem4);
            cy1 dispatchers = ey1.a(composer);
            Object mem7 = composer.O();
            FocusRequestHandle portMap = (FocusRequestHandle) (mem7 == empty ? StringHelper.c(composer) : mem7);
            Object mem8 = composer.O();
            FocusRequestHandle pathMap = (FocusRequestHandle) (mem8 == empty ? StringHelper.c(composer) : mem8);
            Object mem9 = composer.O();
            FocusRequestHandle tagAxisMap = (FocusRequestHandle) (mem9 == empty ? StringHelper.c(composer) : mem9);
            Object mem10 = composer.O();
            FocusRequestHandle pathLookupMap = (FocusRequestHandle) (mem10 == empty ? StringHelper.c(composer) : mem10);
            Object lh = composer.O();
            if (lh == empty) {
                lh = ComposeUtils.D(Boolean.FALSE);
                composer.i0(lh);
            }
            MutableStateHolder bindingActive = (MutableStateHolder) lh;
            // The binding UI appears only while bindingActive is true and the value read from
            // viewModel.p1 is non-null; the server name is read from viewModel.U0.
            if (((Boolean) bindingActive.getValue()).booleanValue() && deviceHolder != null) {
                composer.Z(-648151618);
                String serverName = (String) Coroutines2.m(viewModel.U0, enabled, composer, enabledBits).getValue();
                OneArgFunction bm = viewModel.v1;
                Object mtp = composer.O();
                if (mtp == empty) {
                    mtp = new SyncCallback(pathLookupMap, bindingActive, (byte) 1);
                    composer.i0(mtp);
                }
                DirectionResolver.f(384, (ZeroArgFunction) mtp, bm, composer, serverName);
                composer.p(false);
            } else {
                composer.Z(-647831605);
                composer.p(false);
            }
            // getClass throws if the stored value is null. The EffectBlock is created only on the
            // first pass and receives the four handle maps together with activeFlag and
            // sourceState.
            Boolean queryActive = (Boolean) activeFlag.getValue();
            queryActive.getClass();
            Object fragmentState = composer.O();
            if (fragmentState == empty) {
                fragmentState = new EffectBlock(pathMap, tagAxisMap, portMap, tagMap, activeFlag, sourceState, null);
                composer.i0(fragmentState);
            }
            ArgListsKt.g((TwoArgFunction) fragmentState, composer, queryActive);
            // Branch order decides which screen shows: the model screen beats the device screen,
            // which beats the pin screen, and the main column is built only when all three are
            // off. Example: with modelScreenState and pinActive both true, only the model branch
            // runs. The device branch also needs deviceHolder to be non-null.
            if (((Boolean) modelScreenState.getValue()).booleanValue()) {
                composer.Z(-647336814);
                // Each overlay branch builds two ItemAction objects over the same screen flag,
                // sourceState and activeFlag, with consecutive selectors (2/3, 4/5, 6/7). The
                // first goes to OverlayUtils.a and the second to the screen itself.
                boolean changedModelScreen = composer.f(modelScreenState);
                Object cs = composer.O();
                if ((changedModelScreen) || (cs == empty)) {
                    cs = new ItemAction(modelScreenState, sourceState, activeFlag, (byte) 2);
                    composer.i0(cs);
                }
                OverlayUtils.a(enabled, (ZeroArgFunction) cs, composer, enabledFlags, 0);
                boolean changedModelScreen2 = composer.f(modelScreenState);
                Object cu = composer.O();
                if ((changedModelScreen2) || (cu == empty)) {
                    cu = new ItemAction(modelScreenState, sourceState, activeFlag, (byte) 3);
                    composer.i0(cu);
                }
                // The count from viewModel.W is unboxed through Number and passed together with
                // the viewModel flag group.
                DialogHelper.e(viewModel, (ZeroArgFunction) cu, ((Number) countState.getValue()).intValue(), composer, dirty & 0x0E);
                composer.p(false);
            } else if (deviceHolder != null && ((Boolean) deviceScreenState.getValue()).booleanValue()) {
                composer.Z(-647077499);
                boolean changedDeviceScreen = composer.f(deviceScreenState);
                Object dg = composer.O();
                if ((changedDeviceScreen) || (dg == empty)) {
                    dg = new ItemAction(deviceScreenState, sourceState, activeFlag, (byte) 4);
                    composer.i0(dg);
                }
                OverlayUtils.a(enabled, (ZeroArgFunction) dg, composer, enabledFlags, 0);
                boolean changedDeviceScreen2 = composer.f(deviceScreenState);
                Object li = composer.O();
                if ((changedDeviceScreen2) || (li == empty)) {
                    li = new ItemAction(deviceScreenState, sourceState, activeFlag, (byte) 5);
                    composer.i0(li);
                }
                IconHolder.e(viewModel, deviceHolder, (ZeroArgFunction) li, composer, (dirty & 0x0E) | 0x40);
                composer.p(false);
            } else if (((Boolean) pinActive.getValue()).booleanValue()) {
                composer.Z(-646893762);
                boolean changedPin = composer.f(pinActive);
                Object ea = composer.O();
                if ((changedPin) || (ea == empty)) {
                    ea = new ItemAction(pinActive, sourceState, activeFlag, (byte) 6);
                    composer.i0(ea);
                }
                OverlayUtils.a(enabled, (ZeroArgFunction) ea, composer, enabledFlags, 0);
                boolean changedPin2 = composer.f(pinActive);
                Object eb = composer.O();
                if ((changedPin2) || (eb == empty)) {
                    eb = new ItemAction(pinActive, sourceState, activeFlag, (byte) 7);
                    composer.i0(eb);
                }
                SimpleScreen.b((ZeroArgFunction) eb, composer, 0);
                composer.p(false);
            } else {
                composer.Z(-646606640);
                ModifierChain paintModifier = OverlayUtils.j0(ColorKt.Z(ModifierChain.EMPTY, ColorKt.i), 0.0f, 8.0f, 1);
                ColumnMeasurePolicy columnPolicy = RememberHelper.a(OverlayUtils.c, MutationPolicy.verticalBiasStart, composer, 0);
                // The hash of compoundKeyHash is boxed to an Integer before it is passed to
                // AnimationRunner.U.
                int ink = Long.hashCode(composer.compoundKeyHash);
                LocalMap pressState = composer.l();
                ModifierChain materializedModifier = Closer.I(composer, paintModifier);
                DefaultConstants.defaultValue.getClass();
                // Emit the column node, creating it while inserting or reusing it otherwise
                composer.c0();
                if (composer.inserting) {
                    composer.k(LayoutNode2.f0);
                } else {
                    composer.l0();
                }
                AnimationRunner.U(MutationPolicy.policyKind7, composer, columnPolicy);
                AnimationRunner.U(MutationPolicy.policyKind6, composer, pressState);
                Integer integer = ink;
                AnimationRunner.U(MutationPolicy.policyKind8, composer, integer);
                AnimationRunner.R(composer);
                AnimationRunner.U(MutationPolicy.policyKind5, composer, materializedModifier);
                // The column fills the full width and takes weight 1 with fill set to true before
                // MotionPhotoKeysHolder.h adds dispatchers and a theme value.
                ModifierChain columnModifier = MotionPhotoKeysHolder.h(SizeModifiers.fillMaxWidth(ModifierChain.EMPTY, 1.0f).then(new LayoutWeight(1.0f, true)), dispatchers, ((m60) composer.j(ThemeColors.a)).n);
                ModifierChain modifier = ModifierExtensions.p(OverlayUtils.I(ColorKt.E(ColorKt.E(columnModifier, tagMap), onPrimary)), matrixMap);
                int modelBits = dirty & 0x0E;
                // (dirty & 0x1C00) == 2048 tests the onSecondary group, and modelBits == 4 tests
                // the viewModel group. The mode enters as its ordinal, so a change of startup mode
                // also forces SettingsContentBuilder2 to be rebuilt.
                boolean contentChanged = enabledBits == 32 | modelBits == 4 | composer.h(coroutines) | composer.f(dispatchers)
                        | (dirty & 0x1C00) == 2048 | composer.h(deviceHolder) | composer.f(deviceScreenState)
                        | composer.f(pinActive) | composer.f(extraState) | composer.d(mode.ordinal()) | composer.g(castAvailable)
                        | composer.h(context) | composer.f(optionState) | composer.f(countState) | composer.f(modelScreenState);
                Object fr = composer.O();
                if ((contentChanged) || (fr == empty)) {
                    fr = new SettingsContentBuilder2(viewModel, enabled, matrixMap, onSecondary, tagAxisMap, pathMap, pathLookupMap, deviceHolder, coroutines, dispatchers, bindingActive, deviceScreenState, pinActive, mode, castAvailable, context, portMap, modelScreenState, extraState, castActive, optionState, countState);
                    composer.i0(fr);
                }
                p90.b(0, 0x1FC, null, null, null, null, (u91) fr, composer, dispatchers, modifier, null, false);
                composer.p(true);
                // The feedback section appears while castActive is true. The ClickHandler is built
                // once, SettingsContentBuilder3 is rebuilt when modelBits is 4, and the section
                // receives the startup mode derived above.
                if (((Boolean) castActive.getValue()).booleanValue()) {
                    composer.Z(-641609626);
                    Object pg = composer.O();
                    if (pg == empty) {
                        pg = new ClickHandler(castActive, (byte) 1);
                        composer.i0(pg);
                    }
                    ZeroArgFunction onDismiss = (ZeroArgFunction) pg;
                    boolean modelChanged = modelBits == 4;
                    Object dk = composer.O();
                    if ((modelChanged) || (dk == empty)) {
                        dk = new SettingsContentBuilder3(viewModel, castActive, (byte) 2);
                        composer.i0(dk);
                    }
                    SettingsFeedbackSection.e(mode, onDismiss, (OneArgFunction) dk, composer, 48);
                    composer.p(false);
                } else {
                    composer.Z(-641143541);
                    composer.p(false);
                }
                composer.p(false);
            }
        } else {
            composer.U();
        }
        ScopeUpdate updateScope = composer.t();
        if (updateScope != null) {
            // The re-run lambda calls this method again with the same four arguments and passes
            // ComposeUtils.updateChangedFlags(1) as changed.
            TwoArgFunction wrapper = (c, f) -> { CastSettingsContent(viewModel, enabled, onPrimary, onSecondary, (Composer) c, ComposeUtils.updateChangedFlags(1)); return kotlin.Unit.INSTANCE; };
            updateScope.block = wrapper;
        }
    }

    /**
     * Keeps one StateBinding per spec and registers a StateEffect for it through ArgListsKt.d,
     * then returns the binding to be provided by the caller.
     */
    public static final StateBinding rememberEffect(ComposableBlock spec, Composer composer, int changed) {
        Object compoundLambda;
        // & binds tighter than ^, so this is (changed & 0x0E) ^ 6. Example: changed 4 gives 2, so
        // no check runs but (4 & 6) == 4 forces a rebuild; changed 2 gives 4 and no rebuild;
        // changed 0 gives 6 > 4, so composer.f(spec) decides.
        boolean dirty1 = (changed & 0x0E ^ 6) > 4 && composer.f(spec);
        boolean specChanged = dirty1 || (changed & 6) == 4;
        Object state = composer.O();
        if ((specChanged) || (state == ObjectsUtil.a)) {
            state = new StateBinding(spec);
            composer.i0(state);
        }
        StateBinding binding = (StateBinding) state;
        // StateEffect (selector 11) is recreated whenever composer.f(binding) returns true or
        // nothing is stored yet.
        boolean spring = composer.f(binding);
        compoundLambda = composer.O();
        if ((spring) || (compoundLambda == ObjectsUtil.a)) {
            compoundLambda = new StateEffect(binding, (byte) 11);
            composer.i0(compoundLambda);
        }
        ArgListsKt.d(binding, (OneArgFunction) compoundLambda, composer);
        return binding;
    }

    /**
     * Each of these three helpers appends one element through then: ContentNodeElement here,
     * CallbackWrapper in withTag and ValueWrapper in withCallback.
     */
    public static final ModifierChain withLayer(ModifierChain modifier, kx block) {
        return modifier.then(new ContentNodeElement(block));
    }

    public static final ModifierChain withTag(ModifierChain modifier, Object tag) {
        return modifier.then(new CallbackWrapper(tag));
    }

    public static final ModifierChain withCallback(ModifierChain modifier, OneArgFunction callback) {
        return modifier.then(new ValueWrapper(callback));
    }

    /**
     * Throws a PlaylistException carrying the message and an empty list when condition is false;
     * hasEglExtension uses it to guard each EGL setup step.
     */
    public static void checkEgl(String message, boolean condition) throws PlaylistException {
        if (!condition) {
            ImmutableList<Object> b = ImmutableList.of();
            ImmutableList e = ImmutableList.of();
            throw new PlaylistException(message, e);
        }
    }

    /**
     * Case-insensitive comparison that folds only ASCII letters; every other character must match
     * exactly. A null argument on either side throws a NullPointerException.
     */
    public static boolean equalsIgnoreCaseAscii(String str, String other) {
        int len = str.length();
        if (str == other) {
            return true;
        }
        if (len != other.length()) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            char otherChar = other.charAt(i);
            if (c != otherChar) {
                // Position in the alphabet after folding to lower case; only letters may differ in case
                char letterIndex = (char) ((c | 0x20) - 0x61);
                // The char cast wraps values below 'a'. Example: 'A' (0x41) and 'a' (0x61) both
                // fold to index 0 and match. '@' (0x40) and '`' (0x60) both fold to 0xFFFF, which
                // fails the < 26 test, so they stay different.
                if ((letterIndex < 0x1A) && (letterIndex == (char) ((otherChar | 0x20) - 0x61))) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Only 'A' through 'Z' count; accented capitals return false.
     */
    public static boolean isUpperAscii(char c) {
        return (c >= 0x41) && (c <= 0x5A);
    }

    /**
     * Returns true only when both sets are non-empty and equal, so two empty sets give false. A
     * null set throws, while a null other throws only when set is non-empty.
     */
    public static boolean areNonEmptyEqual(Set set, Set other) {
        set.getClass();
        boolean result = !set.isEmpty();
        if (result) {
            result = !other.isEmpty();
            if (result) {
                result = set.equals(other);
            }
        }
        return result;
    }

    /**
     * Returns the motion photo description, or null when the motion flag is missing or not 1, or
     * when no items were found.
     */
    public static MotionPhotoDescription parseXmpMetadata(String xml) throws XmlPullParserException, ParserException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            parser.next();
            // The first event must be accepted by XmlHelper.z for x:xmpmeta; otherwise a
            // ParserException is thrown.
            if (!XmlHelper.z(parser, "x:xmpmeta")) {
                throw ParserException.create("Couldn't find xmp metadata", null);
            }
            ImmutableList<Object> b = ImmutableList.of();
            AbstractCollection videoItems = ImmutableList.of();
            // -9223372036854775807, one above Long.MIN_VALUE, marks the timestamp as unset. A
            // Container directory without any rdf:Description also leaves this value in the
            // result.
            long timestamp = -9223372036854775807L;
            // Elements are read until XmlHelper.x matches x:xmpmeta. Each matching element
            // replaces videoItems, so the last Description or Directory seen decides the items.
            do {
                parser.next();
                if (XmlHelper.z(parser, "rdf:Description")) {
                    String motion = null;
                    // Stops at the first of the four keys for which XmlHelper.s returns a non-null
                    // value.
                    for (int i = 0; i < 4 && motion == null; i++) {
                        motion = XmlHelper.s(parser, motionPhotoKeys[i]);
                    }
                    // A missing flag or any value other than 1 ends parsing with null at once,
                    // even after a directory was read. A non-numeric value throws a
                    // NumberFormatException, which the catch rethrows.
                    if (motion == null || Integer.parseInt(motion) != 1) {
                        return null;
                    }
                    // The first timestamp key present decides; -1 or none means unset
                    timestamp = -9223372036854775807L;
                    // Example: if only GCamera:MotionPhotoPresentationTimestampUs is present with
                    // 500000, the timestamp becomes 500000; with -1 it stays unset, and the two
                    // MicroVideo keys are not read.
                    for (int i2 = 0; i2 < 4; i2++) {
                        String timeStr = XmlHelper.s(parser, presentationTimestampKeys[i2]);
                        if (timeStr != null) {
                            long parsed = Long.parseLong(timeStr);
                            if (parsed != -1L) {
                                timestamp = parsed;
                            }
                            break;
                        }
                    }
                    boolean offsetFound = false;
                    for (int offsetIndex = 0; offsetIndex < 2; offsetIndex++) {
                        String offsetStr = XmlHelper.s(parser, microVideoOffsetKeys[offsetIndex]);
                        if (offsetStr != null) {
                            long videoOffset = Long.parseLong(offsetStr);
                            // The still image sits at 0, and the video carries the offset in the
                            // first ContainerItem slot, the one a directory item uses for its
                            // Length. Example: offset 123456 gives (0, 0, image/jpeg) and (123456,
                            // 0, video/mp4).
                            videoItems = ImmutableList.of(new ContainerItem(0L, 0L, "image/jpeg"), new ContainerItem(videoOffset, 0L, "video/mp4"));
                            offsetFound = true;
                            break;
                        }
                    }
                    // Without an offset key the list is empty, so the method returns null unless a
                    // later Directory supplies items.
                    if (!offsetFound) {
                        ImmutableList<Object> b2 = ImmutableList.of();
                        videoItems = ImmutableList.of();
                    }
                } else if (XmlHelper.z(parser, "Container:Directory")) {
                    videoItems = parseDirectoryItems(parser, "Container", "Item");
                } else if (XmlHelper.z(parser, "GContainer:Directory")) {
                    videoItems = parseDirectoryItems(parser, "GContainer", "GContainerItem");
                }
            } while (!XmlHelper.x(parser, "x:xmpmeta"));
            // An empty item list gives null even when the motion flag was 1.
            if (!videoItems.isEmpty()) {
                return new MotionPhotoDescription(timestamp, (ImmutableList) videoItems);
            }
            return null;
        } catch (Throwable exception) {
            // Any Throwable, including a NumberFormatException from the parse calls, leaves
            // through rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(exception);
        }
    }

    /**
     * Collects one ContainerItem per label:Item element until the label:Directory end is seen.
     * label picks the element names and prefix picks the attribute names: label GContainer with
     * prefix GContainerItem reads GContainer:Item elements with GContainerItem:Mime, :Semantic,
     * :Length and :Padding.
     */
    public static ImmutableList parseDirectoryItems(XmlPullParser parser, String label, String prefix) throws IOException, XmlPullParserException {
        ImmutableList.Builder builder = ImmutableList.builder();
        String itemTag = label.concat(":Item");
        String dirTag = label.concat(":Directory");
        do {
            parser.next();
            if (XmlHelper.z(parser, itemTag)) {
                String mime = prefix.concat(":Mime");
                String semantic = prefix.concat(":Semantic");
                String length = prefix.concat(":Length");
                String padding = prefix.concat(":Padding");
                String mimeVal = XmlHelper.s(parser, mime);
                String semVal = XmlHelper.s(parser, semantic);
                String lenStr = XmlHelper.s(parser, length);
                String padStr = XmlHelper.s(parser, padding);
                // An item without Mime or Semantic discards the whole directory: an empty list
                // returns before the directory end is reached, and parseXmpMetadata continues
                // reading from that point.
                if ((mimeVal != null) && (semVal != null)) {
                    // A missing Length or Padding defaults to 0; a non-numeric value throws a
                    // NumberFormatException.
                    ContainerItem item = new ContainerItem(lenStr != null ? Long.parseLong(lenStr) : 0L, padStr != null ? Long.parseLong(padStr) : 0L, mimeVal);
                    builder.add(item);
                } else {
                    return ImmutableList.of();
                }
            }
        } while (!XmlHelper.x(parser, dirTag));
        return builder.build();
    }

    /**
     * Below API 33 this returns false without touching EGL. From API 33 on, the answer depends on
     * the display's extension string, and a failed EGL setup throws a PlaylistException.
     */
    public static boolean supportsBt2020Pq() throws PlaylistException {
        boolean result;
        if (Build.VERSION.SDK_INT >= 33) {
            result = hasEglExtension("EGL_EXT_gl_colorspace_bt2020_pq");
        } else {
            result = false;
        }
        return result;
    }

    public static boolean hasEglExtension(String eglExtension) throws PlaylistException {
        // Getting the display, initializing it and checking the error must succeed in this order
        // before the extension string is read; each failure throws a PlaylistException.
        EGLDisplay defaultDisplay = EGL14.eglGetDisplay(0);
        checkEgl("No EGL display.", !defaultDisplay.equals(EGL14.EGL_NO_DISPLAY));
        // The version arrays are throwaway one-element buffers whose contents are never read.
        checkEgl("Error in eglInitialize.", EGL14.eglInitialize(defaultDisplay, new int[1], 0, new int[1], 0));
        int error = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS
        if (error != 12288) {
            String hexValue = Integer.toHexString(error);
            // The error code appears in hex in the message and is also boxed into the exception's
            // list; for example, 12289 appears as 0x3001.
            throw new PlaylistException("Error in getDefaultEglDisplay, error code: 0x" + hexValue, ImmutableList.of(error));
        }
        // 12373 is EGL_EXTENSIONS
        String extensions = EGL14.eglQueryString(defaultDisplay, 12373);
        boolean contains;
        // A null extension string counts as not supported; otherwise the result is a contains test
        // on the returned string.
        if (extensions != null) {
            contains = extensions.contains(eglExtension);
        } else {
            contains = false;
        }
        return contains;
    }

    public static final ViewConfigHolder viewConfiguration(AbstractAction node) {
        // A new ViewConfigHolder is built on every call, from the context of the view that
        // ViewUtils.N returns for node.
        return new ViewConfigHolder(ViewConfiguration.get(ViewUtils.N(node).getContext()));
    }

    public static ProtoHolder readProtoBytes(MultiTypeHolder holder) throws IOException {
        // holder.value must be a ByteArrayInputStream, or a ClassCastException is thrown. The
        // stream is closed in finally even when parseFrom throws, and the parse uses the empty
        // extension registry.
        ByteArrayInputStream inputStream = (ByteArrayInputStream) holder.value;
        com.google.crypto.tink.proto.Keyset message;
        try {
            message = com.google.crypto.tink.proto.Keyset.parseFrom(inputStream, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        } finally {
            inputStream.close();
        }
        return ProtoHolder.t(message);
    }

    /**
     * Returns the same String instance when it contains no 'A'–'Z'; otherwise it copies once, from
     * the first capital on. Example: "abC" finds 'C' at index 2, and XOR 0x20 turns 0x43 into
     * 0x63, giving "abc".
     */
    public static String toLowerAscii(String str) {
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if (isUpperAscii(c)) {
                char[] chars = str.toCharArray();
                // Starts at i because the earlier characters were already checked and hold no
                // capitals.
                for (int j = i; j < len; j++) {
                    char c2 = chars[j];
                    if (isUpperAscii(c2)) {
                        chars[j] = (char) (c2 ^ 0x20);
                    }
                }
                str = String.valueOf(chars);
                break;
            }
        }
        return str;
    }

    /**
     * Mirrors toLowerAscii for 'a'–'z' (0x61–0x7A): XOR 0x20 clears the bit, so 'b' (0x62) becomes
     * 'B' (0x42). Non-ASCII letters pass through unchanged.
     */
    public static String toUpperAscii(String str) {
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if ((c >= 0x61) && (c <= 0x7a)) {
                char[] chars = str.toCharArray();
                for (int j = i; j < len; j++) {
                    char c2 = chars[j];
                    if ((c2 >= 0x61) && (c2 <= 0x7a)) {
                        chars[j] = (char) (c2 ^ 0x20);
                    }
                }
                str = String.valueOf(chars);
                break;
            }
        }
        return str;
    }

    public static void mapPointsInWindow(ComposeHostView view, float[] values, float[] matrix, int[] scratch) {
        // values goes through MatrixHelper.d before the walk to the root; matrix and scratch are
        // work buffers reused at each level.
        MatrixHelper.d(values);
        mapPointsToRoot(view, values, matrix, scratch);
    }

    /**
     * Recurses to the topmost View parent first, so offsets are applied from the root down to
     * view, and view's own transform comes last.
     */
    public static void mapPointsToRoot(View view, float[] values, float[] matrix, int[] scratch) {
        ViewParent parent = view.getParent();
        // A view with a View parent gets Closer.P with its negated scroll and then with its left
        // and top. The top view instead uses its window location written into scratch, which needs
        // at least two slots.
        if (parent instanceof View) {
            mapPointsToRoot((View) parent, values, matrix, scratch);
            Closer.P(values, -(float) view.getScrollX(), -(float) view.getScrollY(), matrix);
            Closer.P(values, view.getLeft(), view.getTop(), matrix);
        } else {
            view.getLocationInWindow(scratch);
            Closer.P(values, -(float) view.getScrollX(), -(float) view.getScrollY(), matrix);
            Closer.P(values, scratch[0], scratch[1], matrix);
        }
        Matrix viewMatrix = view.getMatrix();
        // An identity matrix is skipped; otherwise it is passed with matrix to
        // ArrayBinarySearch.T, and then values and matrix go to Closer.O.
        if (!viewMatrix.isIdentity()) {
            ArrayBinarySearch.T(viewMatrix, matrix);
            Closer.O(values, matrix);
        }
    }

    public static void writeSharedPreference(ProtoHolder holder, StateHolder2 preferences) {
        // The Keyset bytes are turned into a string by AnimationRunner.t and stored under
        // preferences.cache through the editor held in preferences.state. commit runs
        // synchronously, and a false result passes the failure message to Assertions3.j.
        String serialized = AnimationRunner.t(((com.google.crypto.tink.proto.Keyset) holder.b).toByteArray());
        if (!((SharedPreferences.Editor) preferences.state).putString((String) preferences.cache, serialized).commit()) {
            Assertions3.j("Failed to write to SharedPreferences");
        }
    }

    public static SignatureResult signingCertificatesOf(int sdkInt, RequestReader signingCertificates, SignatureLookup packageSignatures) {
        // Below API 28 packageSignatures is used. From 28 on, signingCertificates is preferred,
        // with a fallback to packageSignatures when it returns null; the label records which path
        // was taken. Example: sdkInt 30 with a null result gives the fallback label.
        if (sdkInt < 28) {
            return new SignatureResult("GET_SIGNATURES", (Set) packageSignatures.invoke());
        }
        Set signingCertificatesResult = (Set) signingCertificates.invoke();
        if (signingCertificatesResult != null) {
            return new SignatureResult("GET_SIGNING_CERTIFICATES", signingCertificatesResult);
        }
        return new SignatureResult("GET_SIGNING_CERTIFICATES -> GET_SIGNATURES (API 28 fallback)", (Set) packageSignatures.invoke());
    }

    public static InstanceHolder getInstance() {
        // Created on the first call and kept in InstanceHolder.g; later calls return that object
        // while the field stays set.
        InstanceHolder cache = InstanceHolder.g;
        if (cache == null) {
            cache = new InstanceHolder((byte) 2);
            InstanceHolder.g = cache;
        }
        return cache;
    }

    /**
     * The result is a two-bit flag: 1 when ArgListsKt.v compares maxOnScreen.a to ColorValue.b.a
     * as zero or more, and 2 when newState is 1. Example: at the limit with newState 1 gives 3,
     * and below it with newState 0 gives 0.
     */
    public static final int resolveFlags(ColorValue maxOnScreen, int newState) {
        ColorValue limit = ColorValue.b;
        boolean atLeastLimit = ArgListsKt.v(maxOnScreen.a, limit.a) >= 0;
        boolean newOnScreen = newState == 1;
        if ((newOnScreen) && (atLeastLimit)) {
            return 3;
        }
        if (atLeastLimit) {
            return 1;
        }
        if (newOnScreen) {
            return 2;
        }
        return 0;
    }

    public static final Object unwrapValue(Measurable value) {
        // Returns the value only when the parent data is a SelfReturningState; any other parent
        // data, including null, yields null.
        Object v = value.getParentData();
        SelfReturningState state;
        if (v instanceof SelfReturningState) {
            state = (SelfReturningState) v;
        } else {
            state = null;
        }
        if (state == null) {
            return null;
        }
        return state.value;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e).
        throw (T) exception;
    }
}
