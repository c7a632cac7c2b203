// Stand-in for an R8-merged bundle of error builders over a response, renamed: called with (status, error, reason) from the
// body; kind 0 makes the order creation's refusal with its Retry-After; kind 1 makes the heartbeat's refusal with the request's signed timestamp and the response's Date;
// kind 4 the feedback upload's refusal with its Retry-After; kind 7 the product list's refusal, kind 8 the order poll's.
package unnamed;

import java.util.Date;
import okhttp3.Response;

public final class ResponseParser implements Function3Like {
    public final Response response;
    public final byte kind;

    public ResponseParser(Response response, byte kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status, Object error, Object reason) {
        if (kind == 0) {
            String retryAfter = response.header("Retry-After");
            return new ApiErrorResult(((Number) status).intValue(), (String) error, (String) reason,
                    retryAfter == null ? null : kotlin.text.StringsKt.toLongOrNull(retryAfter.trim()));
        }
        if (kind == 1) {
            String signed = response.request().header("X-Timestamp");
            Date date = response.headers().getDate("Date");
            return new HeartbeatRefusal(((Number) status).intValue(), (String) error, (String) reason,
                    signed == null ? null : kotlin.text.StringsKt.toLongOrNull(signed),
                    date == null ? null : Math.floorDiv(date.getTime(), 1000L));
        }
        if (kind == 4) {
            String retryAfter = response.header("Retry-After");
            return new UploadRefusal(((Number) status).intValue(), (String) error, (String) reason,
                    retryAfter == null ? null : kotlin.text.StringsKt.toLongOrNull(retryAfter.trim()));
        }
        if (kind == 7) {
            return new ApiError2(((Number) status).intValue(), (String) error, (String) reason);
        }
        if (kind == 8) {
            return new ApiError(((Number) status).intValue(), (String) error, (String) reason);
        }
        throw new IllegalStateException("no error builder of kind " + kind);
    }
}
