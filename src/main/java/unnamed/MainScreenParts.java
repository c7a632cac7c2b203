package unnamed;

import android.content.Context;
import com.xingyuan.xingmucast.R;
import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The plain composables the main screen calls: each shows what its arguments give (a text, a click), in a box node.
 */
public final class MainScreenParts {
    private MainScreenParts() {}

    /** A text. */
    public static void label(String text, ModifierChain modifier, Composer composer) {
        TextComposable.text(text, modifier, 0L, null, 0L, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0);
    }

    /** A text that runs onClick when clicked. */
    public static void button(String text, ZeroArgFunction onClick, Composer composer) {
        label(text, UiHelpers.clickable(ModifierChain.EMPTY, null, null, true, null, onClick, 0), composer);
    }

    /** A box holding the content. */
    public static void box(ModifierChain modifier, TwoArgFunction content, Composer composer) {
        ModifierBuilder.box(modifier == null ? ModifierChain.EMPTY : modifier, null, content, composer, 0, 0);
    }

    static String string(Composer composer, int id) {
        return MapUtil.stringResource(id, composer);
    }

    /** The start/stop control: stops a running receiver through the service, else starts it. */
    public static void startStopButton(MainViewModel viewModel, ServerState state, Composer composer) {
        boolean running = state == ServerState.RUNNING;
        button(string(composer, running ? R.string.receiver_stop : R.string.receiver_start), () -> {
            if (running) {
                AirPlayService service = viewModel.getService();
                if (service != null) {
                    service.stopServer();
                }
            } else {
                viewModel.startServer();
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** The quota notice text for the remaining free seconds (MainScreenKt.quotaNotice). */
    public static String quotaText(long remainingSeconds, Composer composer) {
        Pair notice = MainScreenKt.quotaNotice(remainingSeconds);
        Context context = (Context) composer.consume(ContextKey.localContext);
        Integer minutes = (Integer) notice.getSecond();
        return minutes == null ? context.getString((Integer) notice.getFirst())
                : context.getString((Integer) notice.getFirst(), minutes);
    }
}
