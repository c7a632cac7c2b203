// Stand-in for the lost block of the pending task's onAwait clause, renamed: the same as SelectBranch (its value is the select's result).
package unnamed

typealias PendingBranch = SelectBranch
