/*
 * Wraps an Android AutofillId, stored as a plain Object and turned back into an AutofillId by
 * Check.toAutofillId on each getAutofillId call.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillIdHolder {
    public final Object rawId;

    public AutofillIdHolder(AutofillId autofillId) {
        this.rawId = autofillId;
    }

    public final AutofillId getAutofillId() {
        return Check.toAutofillId(this.rawId);
    }
}
