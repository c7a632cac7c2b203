// Stand-in for kotlinx.coroutines' Job as a select's joined job, renamed: joinClause is its onJoin clause, taken apart as a select registers it.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause;

public interface JobHandle extends Job {
    default JoinClause joinClause() {
        SelectClause clause = (SelectClause) getOnJoin();
        return new JoinClause(clause.getClauseObject(), clause.getRegFunc());
    }
}
