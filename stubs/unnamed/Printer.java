// Stand-in for the app's log-line sink, a kotlin (String) -> Unit: the membership parts hand it one line at a time.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Printer extends Function1<String, Unit> {
}
