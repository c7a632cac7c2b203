// Stand-in for an R8-merged bundle of error builders over a response, renamed: called with (status, error, reason) from the
// body; kind 0 makes the logout's outcome (401: unauthorized, else refused with "error reason"); kind 1 the account deletion's refusal; kind 4 the device list's refusal; kind 11 the QR create's refusal.
package unnamed;

import okhttp3.Response;

public final class ErrorBodyReader implements Function3Like {
    public final Response response;
    public final BillingApiClient client;
    public final byte kind;

    public ErrorBodyReader(Response response, BillingApiClient client, byte kind) {
        this.response = response;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status, Object error, Object reason) {
        if (kind == 0) {
            int code = ((Number) status).intValue();
            if (code == 401) {
                return LogoutUnauthorized.INSTANCE;
            }
            String text = String.valueOf(reason).isEmpty() ? String.valueOf(error) : error + " " + reason;
            return new LogoutRefused(code, text);
        }
        if (kind == 1) {
            return new AccountDeletionRefused(((Number) status).intValue(), (String) error, (String) reason);
        }
        if (kind == 4) {
            return new DeviceRejection(((Number) status).intValue(), (String) error, (String) reason);
        }
        if (kind == 11) {
            return new QrRejection(((Number) status).intValue(), (String) error, (String) reason);
        }
        throw new IllegalStateException("no error builder of kind " + kind);
    }
}
