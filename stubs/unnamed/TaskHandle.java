// Stand-in for kotlinx.coroutines' JobSupport as a select's awaited task, renamed: selectClause is its onAwait clause.
package unnamed;

import kotlinx.coroutines.selects.SelectClause1;

public interface TaskHandle {
    SelectClause1 selectClause();
}
