// Stand-in for kotlinx.coroutines' SharedFlow under R8's name: a flow whose collection never completes; its replay cache is not read here.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface dy3 extends Flow {
}
