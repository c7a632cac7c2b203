// Stand-in for the app's R8-merged overlay content lambdas under this name, chosen by kind: 1 shows a scan-to-pay state's payment QR.
package unnamed;

import kotlin.Unit;

public final class Shadow implements TwoArgFunction {
    public final Object state;
    public final byte kind;

    public Shadow(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 1 && composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            QrCodeView.render(((ScanToPayState) state).codeUrl, false, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
