package unnamed

import android.content.Intent
import io.github.torlabex.airplay.MainActivity

/**
 * The main activity's callbacks handed to the service, by kind. Kind 10 is the PIN callback: when a
 * sender asks for pairing, the activity comes to the front, where the connection guide shows the
 * PIN digits.
 */
class MainCallbacks(val activity: MainActivity, val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        check(kind.toInt() == 10) { "unknown kind $kind" }
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        return Unit
    }
}
