/*
 * Composable content for the connect screen, with two layouts chosen by which constructor was
 * used. Mode 0 receives a box scope and places StatusContentSlot with a wide or narrow flag. Mode
 * 1 builds a column holding the server status, PIN digit boxes and cast steps. Both modes skip
 * their body when the composer reports nothing changed.
 */
package unnamed;

import kotlin.Unit;

public final class CastScreenContent implements ComposableFunction {
    public final byte mode;
    public final ServerState state;
    public final String deviceName;
    public final String title;
    public final long sessionId;
    public final boolean hasAudio;
    public final int flags;

    /**
     * This argument order, with sessionId before hasAudio, selects mode 1, the column layout.
     */
    public CastScreenContent(ServerState state, String deviceName, String title, long sessionId, boolean hasAudio, int flags) {
        this.mode = (byte) 1;
        this.state = state;
        this.deviceName = deviceName;
        this.title = title;
        this.sessionId = sessionId;
        this.hasAudio = hasAudio;
        this.flags = flags;
    }

    /**
     * This argument order, with title and sessionId last, selects mode 0, the box layout.
     */
    public CastScreenContent(ServerState state, String deviceName, boolean hasAudio, int flags, String title, long sessionId) {
        this.mode = (byte) 0;
        this.state = state;
        this.deviceName = deviceName;
        this.hasAudio = hasAudio;
        this.flags = flags;
        this.title = title;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                dx boxScope = (dx) scope;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                boxScope.getClass();
                // When the bits under mask 6 do not yet describe the scope, the scope is compared:
                // 4 marks it changed and 2 marks it the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // The body runs unless the bits under mask 19 equal 18, meaning the scope is
                // unchanged and no forced run is requested; otherwise it skips to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Wide layout on TV, on at least 720 dp of height, or when clearly landscape
                    boolean wideLayout = DeviceType.rememberIsTelevision(composer) || vq0.a(boxScope.b(), 720.0f) >= 0 || vq0.a(boxScope.b(), boxScope.a() * 1.5f) > 0;
                    // TV detection is queried again, here as a separate flag, because the slot
                    // also takes it apart from wideLayout.
                    boolean television = DeviceType.rememberIsTelevision(composer);
                    ConnectScreenKt.StatusContentSlot(this.state, this.deviceName, this.hasAudio, this.flags, this.title, this.sessionId, wideLayout, television, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                a70 columnScope = (a70) scope;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) changedObject;
                columnScope.getClass();
                // Mode 1 never compares the scope itself; it skips only when the bits under mask
                // 17 equal 16.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                ModifierChain contentState = e04.d(si2.a, 1.0f);
                AlignmentSpec alignmentSpec = MutationPolicy.verticalBiasCenter;
                // Children are spaced 16 dp apart.
                SpacingSpec spacing = new SpacingSpec(16.0f, MutationPolicy.horizontalBiasStart);
                ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(spacing, alignmentSpec, composer2, 48);
                int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
                LocalMap localMap = composer2.currentLocalMap();
                ModifierChain modifier = ModifierBuilder.materialize(composer2, contentState);
                LayoutNode2.nodeFactory.getClass();
                // A new layout node is created while inserting and reused on recomposition. Its
                // measure policy, locals, key hash and modifier are then set before the children
                // are emitted.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(LayoutNode2.nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposerUtils.set(MutationPolicy.policyKind7, composer2, measurePolicy);
                ComposerUtils.set(MutationPolicy.policyKind6, composer2, localMap);
                ComposerUtils.set(MutationPolicy.policyKind8, composer2, Integer.valueOf(compoundKeyHash));
                ComposerUtils.reconcileNode(composer2);
                ComposerUtils.set(MutationPolicy.policyKind5, composer2, modifier);
                // Children are emitted in this order: status, PIN boxes, then cast steps. endNode
                // closes the node opened above.
                ConnectScreenKt.ServerStatusWithDevice(this.state, this.deviceName, this.title, this.sessionId, ((fk4) composer2.consume(ik4.a)).e, null, composer2, 0, 32);
                ConnectScreenKt.PinDigitBoxes(this.hasAudio, this.flags, ((fk4) composer2.consume(ik4.a)).c, false, composer2, 0, 8);
                ConnectScreenKt.CastMethodSteps(this.deviceName, this.hasAudio, null, false, composer2, 0, 12);
                composer2.endNode();
                return unit;
        }
    }
}
