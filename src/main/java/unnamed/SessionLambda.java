package unnamed;

import android.util.Log;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The shrunk overlay's QR sign-in form (kind 1; ScreenContentLambda kind 0's content while a session factory is known):
 * a QR login made from the session factory runs while the form is composed (started on entering, stopped on leaving, on a
 * scope that leaves with it). While the login shows its QR the form shows the code (its content) and the seconds left;
 * before that, the pending text (a failed or timed-out login shows nothing of its own); a confirmed login is completed (the
 * account stored) and goes to the view model's bindingHandler once. Written from
 * ScreenContentLambda's call, SessionFactory.createSession and QrLoginController.
 */
public final class SessionLambda implements TwoArgFunction {
    public final SessionFactory factory;
    public final ControllerHolder holder;
    public final MainViewModel viewModel;
    public final byte kind;

    public SessionLambda(SessionFactory factory, ControllerHolder holder, MainViewModel viewModel, byte kind) {
        this.factory = factory;
        this.holder = holder;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        boolean factoryChanged = composer.changed(factory);
        Object rememberedScope = composer.rememberedValue();
        if (factoryChanged || rememberedScope == ComposerEmpty.EMPTY) {
            rememberedScope = ArgListsKt.createScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScope scope = (CoroutineScope) rememberedScope;
        Object rememberedLogin = composer.rememberedValue();
        if (factoryChanged || rememberedLogin == ComposerEmpty.EMPTY) {
            OneArgFunction log = message -> {
                Log.i("QrLogin", String.valueOf(message));
                return Unit.INSTANCE;
            };
            rememberedLogin = factory.createSession(scope, new WeChatAuthController(log), log, NoPlatform.INSTANCE, (a, b) -> Unit.INSTANCE,
                    "shrunk_overlay");
            composer.updateRememberedValue(rememberedLogin);
        }
        QrLoginController login = (QrLoginController) rememberedLogin;
        ComposeRuntime.disposableEffect(login, null, ignored -> {
            login.start();
            return (Action) login::stop;
        }, composer);
        Object state = MapUtil.collectAsState(login.getLoginState_(), composer, 0).getValue();
        Long left = (Long) MapUtil.collectAsState(login.getConfirmState_(), composer, 0).getValue();
        if (state instanceof QrShown) {
            composer.startReplaceGroup(-1187230311);
            QrCodeView.render(((QrShown) state).getContent(), false, null, null, composer, 0);
            if (left != null) {
                MainScreenParts.label(String.valueOf(left / 1000L), ModifierChain.EMPTY, composer);
            }
            composer.endReplaceGroup();
        } else if (state instanceof ConfirmedAccount) {
            composer.startReplaceGroup(-1187230312);
            // The confirmed account is stored as the SDK path and the poll coroutine store it (completeLogin: saved, the
            // login's heartbeat), and the view model asks for the membership again.
            long accountId = ((ConfirmedAccount) state).accountId;
            ArgListsKt.launchedEffect((s, continuation) -> {
                viewModel.bindingHandler.invoke(state);
                return login.completeLogin(login.getAttemptCount(), accountId, null, null, () -> accountId, (kotlin.coroutines.Continuation) continuation);
            }, composer, state);
            composer.endReplaceGroup();
        } else if (state == LoginStateEmpty.INSTANCE || state == LoginStateInitial.INSTANCE) {
            composer.startReplaceGroup(-1187230313);
            MainScreenParts.label(MapUtil.stringResource(com.xingyuan.xingmucast.R.string.shrunk_overlay_qr_pending, composer), ModifierChain.EMPTY,
                    composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1187230314);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
