// Stand-in for kotlin's Function4 as the code names it (a four-argument lambda, e.g. a composable with receiver, one argument, composer and changed flags).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
