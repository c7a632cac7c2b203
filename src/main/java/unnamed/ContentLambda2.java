/*
 * A Compose lambda body with two behaviours chosen by setOp. Mode 0 calls EffectKt.c with a value
 * built from Tab.PROFILE and the captured map, plus a w72 lambda carrying the padding, view model,
 * selected tab and focus handle. Mode 1 emits a box layout node and fills it with
 * CastSettingsContent, telling it whether the selected tab is SETTINGS. In both modes, composer.R
 * decides whether the body runs, and composer.U() takes over when it does not.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.Map;
import kotlin.Unit;

public final class ContentLambda2 implements TwoArgFunction {
    public final Tab selectedItem;
    public final float $boxPadding;
    public final byte setOp;
    public final FocusRequestHandle $dns;
    public final MainViewModel $viewModel;
    public final Object _profileTapped;

    /**
     * Arguments are stored by position regardless of their parameter names. The MainViewModel goes
     * into $viewModel, the Tab into selectedItem, the first handle into $dns and the second into
     * _profileTapped, which mode 1 reads back as the passkey handle.
     */
    public ContentLambda2(float boxPadding, MainViewModel toastFn, Tab dns, FocusRequestHandle passkey, FocusRequestHandle selectedItem) {
        setOp = 1;
        this.$boxPadding = boxPadding;
        this.$viewModel = toastFn;
        this.selectedItem = dns;
        this.$dns = passkey;
        this._profileTapped = selectedItem;
    }

    /**
     * In mode 0, _profileTapped holds the Map that invoke casts back before using it.
     */
    public ContentLambda2(Map _profileTapped, float boxPadding, MainViewModel viewModel, Tab selectedItem, FocusRequestHandle dns) {
        setOp = 0;
        this._profileTapped = _profileTapped;
        this.$boxPadding = boxPadding;
        this.$viewModel = viewModel;
        this.selectedItem = selectedItem;
        this.$dns = dns;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte op = this.setOp;
        Unit result = Unit.INSTANCE;
        switch (op) {
            case 0: {
                Map m = (Map) this._profileTapped;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // composer.R receives bit 0 of the flags and whether bits 0 and 1 together differ
                // from 2. Example: i = 2 passes (0, false), i = 3 passes (1, true).
                if (composer.R(i & 1, (i & 3) != 2)) {
                    EffectKt.c(lj4.a.a(MapUtil.E(Tab.PROFILE, m)), ArgListsKt.Q(1677917368,
                            new w72(this.$boxPadding, this.$viewModel, this.selectedItem, this.$dns, (byte) 0), composer), composer, 56);
                } else {
                    composer.U();
                }
                break;
            }
            default: {
                FocusRequestHandle passkey = (FocusRequestHandle) this._profileTapped;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.R(i & 1, (i & 3) != 2)) {
                    // $boxPadding is the only non-zero value among the four floats given to v20.l0
                    // along with si2.a.
                    ModifierChain padding = v20.l0(si2.a, 0.0F, 0.0F, this.$boxPadding, 0.0F, 11);
                    BoxMeasurePolicy measureBlocks = BoxLayout.c(MutationPolicy.TopStartAlignment, false);
                    // Long.hashCode folds the 64-bit compound key into an int as (int)(seed ^
                    // (seed >>> 32)), which is then stored on the node.
                    long seed = composer.compoundKeyHash;
                    int seedKey = Long.hashCode(seed);
                    LocalMap scope = composer.l();
                    ModifierChain modified = Closer.I(composer, padding);
                    s90.Q.getClass();
                    // c0 opens the node, and p(true) closes it once the content has run. In
                    // between, an existing node is reused through l0 when not inserting, or one is
                    // made from LayoutNode2.f0 when inserting. The U calls come after that step so
                    // they write to that node.
                    composer.c0();
                    if (!composer.inserting) {
                        composer.l0();
                    } else {
                        composer.k(LayoutNode2.f0);
                    }
                    AnimationRunner.U(MutationPolicy.policyKind7, composer, measureBlocks);
                    AnimationRunner.U(MutationPolicy.policyKind6, composer, scope);
                    AnimationRunner.U(MutationPolicy.policyKind8, composer, Integer.valueOf(seedKey));
                    AnimationRunner.R(composer);
                    AnimationRunner.U(MutationPolicy.policyKind5, composer, modified);
                    Tab el = Tab.SETTINGS;
                    // An identity test is enough here because enum constants are singletons.
                    boolean onSettingsPage = this.selectedItem == el;
                    FocusRequestHandle dnsState = this.$dns;
                    MotionPhotoUtils.CastSettingsContent(this.$viewModel, onSettingsPage, dnsState, passkey, composer, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
        }
        return result;
    }
}
