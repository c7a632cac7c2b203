// Stand-in for an R8-merged bundle of failure builders, renamed: kind 4 turns an I/O failure of the account-deletion call into its outcome.
package unnamed;

import java.io.IOException;

public final class DeletionFailureMapper {
    public final byte kind;

    public DeletionFailureMapper(byte kind) {
        this.kind = kind;
    }

    public Object invoke(IOException error) {
        if (kind == 4) {
            return new AccountDeletionFailed(ErrorFormatter.describe(error));
        }
        throw new IllegalStateException("no failure builder of kind " + kind);
    }
}
