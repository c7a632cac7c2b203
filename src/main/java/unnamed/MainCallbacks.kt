package unnamed

import android.content.Intent
import io.github.torlabex.airplay.MainActivity

/**
 * The main activity's callbacks, by kind. Kind 10 is the PIN callback handed to the service: when a sender asks
 * for pairing, the activity comes to the front, where the connection guide shows the PIN digits. The main screen's:
 * 11 enters picture-in-picture; 12 is told when the user leaves while something plays (true: enter
 * picture-in-picture); 13 (as a ZeroArgFunction) finishes the notification-permission prompt with the request.
 */
class MainCallbacks(val activity: MainActivity, val kind: Byte) : OneArgFunction, ZeroArgFunction {
    override fun invoke(obj: Any?): Any? {
        when (kind.toInt()) {
            10 -> activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            11 -> MainActivity.enterPipMode(activity)
            12 -> if (obj == true) MainActivity.enterPipMode(activity)
            else -> error("unknown kind $kind")
        }
        return Unit
    }

    override fun invoke(): Any? {
        check(kind.toInt() == 13) { "unknown kind $kind" }
        activity.finishNotificationPrompt(true)
        return Unit
    }
}
