/*
 * Sends a signed POST to the account deletion route through a BillingApiClient and turns the reply
 * into an AccountDeletionOutcome. The method picks one host, builds the URL, then signs and sends
 * the request. It loops a second time only when the server's 401 is due to clock skew alone. Host
 * health goes to the client's EndpointSelector: success after any final response, failure on an
 * unusable URL or a non-retryable IOException. IOExceptions become outcomes through a
 * DeletionFailureMapper, and a 2xx body is read for an optional scheduledAt number.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

import kotlin.io.CloseableKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

public final class AccountDeletionRequest implements DescriptorSource {
  public final BillingApiClient client;

  @Override
  public final CallableDescriptor getFunctionDelegate() {
     // Builds a new descriptor on each call that names BillingApiClient.requestAccountDeletion
     // bound to this client; equals and hashCode are computed from it.
     return new AdaptedReference(2, this.client, BillingApiClient.class, "requestAccountDeletion", "requestAccountDeletion(JLjava/lang/String;)Lio/github/exampleuser/airplay/membership/net/AccountDeletionOutcome;", 0);
  }

  /**
   * POSTs an empty JSON object, signed and retried once on a clock-skew 401 as in order polling.
   * IOExceptions go through DeletionFailureMapper; other throwables propagate.
   */
  public final AccountDeletionOutcome requestAccountDeletion(long deviceId, String token) {
     BillingApiClient client = this.client;
     EndpointSelector hosts = client.hostStore;
     byte[] body = BillingApiClient.EMPTY_JSON;
     MediaType mediaType = client.jsonMediaType;
     DeletionFailureMapper failureMapper = new DeletionFailureMapper((byte) 4);
     // The host is chosen once, so a retry goes to the same base URL and success or failure is
     // reported against that same string.
     String baseUrl = client.selectHost();
     HttpUrl url = client.buildUrl(baseUrl, "/v1/account/deletion");
     Object outcome = null;
     // A null URL means the selected base could not be combined with the route; the else branch
     // marks that host failed and sends nothing.
     if (url != null) {
        int attempt = 0;
        while (true) {
           try {
              // This is a guard only: retry is set only while attempt is 0, so the second pass
              // always breaks out and attempt never reaches 2 here.
              if (attempt >= 2) {
                 throw new IllegalStateException("unreachable: the second attempt always returns");
              }

              // Timestamp and nonce are regenerated on every pass, so the retry carries a fresh
              // nonce and a new signature over the new time.
              long timestamp = client.currentTimeSeconds();
              String nonce = UUID.randomUUID().toString();
              String host = MutationPolicy.normalizeQueryString(url.query());
              byte[] signedBody;
              // A null body is signed as zero bytes and sent with no request body; with
              // EMPTY_JSON, the signature and the sent body use the same bytes.
              if (body == null) {
                 signedBody = new byte[0];
              } else {
                 signedBody = body;
              }

              // The signature covers method, route, normalized query, timestamp, nonce, body bytes
              // and token, so the header values set below must be the same ones signed here.
              String signature = MutationPolicy.signRequest("POST", "/v1/account/deletion", host, timestamp, nonce, signedBody, token, null);
              Request.Builder builder = new Request.Builder();
              builder.url(url);
              RequestBody requestBody;
              if (body != null) {
                 RequestBody.Companion kind = RequestBody.Companion;
                 requestBody = RequestBody.create(body, mediaType);
              } else {
                 requestBody = null;
              }

              builder.method("POST", requestBody);
              builder.header("X-Device-Id", String.valueOf(deviceId));
              builder.header("X-Timestamp", String.valueOf(timestamp));
              builder.header("X-Nonce", nonce);
              builder.header("X-Signature", signature);
              // The token travels as a request tag keyed by JsonRequestBody, readable with
              // request.tag(JsonRequestBody.class), and not as a header.
              builder.tag(JsonRequestBody.class, new JsonRequestBody(token));
              Request request = builder.build();
              Response response = client.httpClient.newCall(request).execute();
              boolean retry = false;
              try {
                 int code = response.code();
                 Long serverDate = client.readServerTime(response);
                 // A 401 caused only by clock skew is retried once, signed with the server's time
                 if (attempt == 0 && BillingApiClient.isClockSkewed(code, serverDate, timestamp)) {
                    // The second check re-reads currentTimeSeconds: a retry happens only when the
                    // signing time failed the skew test and this fresh time passes it, so a 401
                    // that fails both is returned as an error.
                    long serverTime = client.currentTimeSeconds();
                    if (!BillingApiClient.isClockSkewed(code, serverDate, serverTime)) {
                       IdGenerator formatter = HttpTimingListener.idGenerator;
                       String shownPath = IdGenerator.redactUrl("/v1/account/deletion");
                       // Example: signed at 1000 with server Date 1090 logs a skew of 90 seconds.
                       long skew = serverDate - timestamp;
                       client.cache.invoke(new StringBuilder().append("CLOCK 401 on ").append("POST")
                             .append(" ").append(shownPath).append(": signed at ").append(timestamp)
                             .append(", server Date ").append(serverDate).append(" (skew ")
                             .append(skew).append("s); re-signing with server time ")
                             .append(serverTime).append(" and retrying once").toString());
                       retry = true;
                    }
                 }

                 // On retry the body is left unread and the response is only closed, so nothing is
                 // parsed or reported to hosts for the first pass.
                 if (!retry) {
                    String text = response.body().string();
                    if (text == null) {
                       text = "";
                    }

                    if (!response.isSuccessful()) {
                       // Non-2xx replies are handed to parseErrorWith with an ErrorBodyReader over
                       // this response and client.
                       outcome = BillingApiClient.parseErrorWith(code, text, new ErrorBodyReader(response, client, (byte) 1));
                    } else {
                       Object scheduled;
                       try {
                          // opt gives null for a missing key, and a body that is not a JSON object
                          // throws and is caught, so even a malformed 2xx body still yields
                          // AccountDeletionScheduled.
                          scheduled = new JSONObject(text).opt("scheduledAt");
                       } catch (Throwable e) {
                          scheduled = kotlin.ResultKt.createFailure(e);
                       }

                       if (scheduled instanceof kotlin.Result.Failure) {
                          scheduled = null;
                       }

                       Number number;
                       if (scheduled instanceof Number) {
                          number = (Number) scheduled;
                       } else {
                          number = null;
                       }

                       Long scheduledAt;
                       if (number != null) {
                          long value = number.longValue();
                          scheduledAt = value;
                          // Only positive numbers count: scheduledAt 0 or -5 becomes null, 42
                          // stays 42, 42.9 becomes 42, and the string "42" is not a Number, so it
                          // is null too.
                          if (value <= 0L) {
                             scheduledAt = null;
                          }
                       } else {
                          scheduledAt = null;
                       }

                       outcome = new AccountDeletionScheduled(scheduledAt);
                    }

                    // Reached for every final response, including error codes; the second argument
                    // tells the selector whether the response was 2xx.
                    hosts.onEndpointSuccess(baseUrl, response.isSuccessful());
                 }
              } catch (Throwable t) {
                 // On any throwable the response is closed, and a failure during close is attached
                 // as suppressed; the throwable is then rethrown, and an IOException lands in the
                 // outer catch.
                 CloseableKt.closeFinally(response, t);
                 throw t;
              }

              response.close();
              if (retry) {
                 attempt++;
                 continue;
              }

              break;
           } catch (IOException e) {
              // A RetryableException does not count against the host, though it still ends the
              // loop with a mapped outcome.
              if (!(e instanceof RetryableException)) {
                 hosts.onEndpointFailure(baseUrl);
              }

              outcome = failureMapper.invoke(e);
              break;
           }
        }
     } else {
        hosts.onEndpointFailure(baseUrl);
        outcome = failureMapper.invoke(new IOException("unusable base URL"));
     }

     return (AccountDeletionOutcome) outcome;
  }

  @Override
  public final boolean equals(Object o) {
     boolean result;
     if (o instanceof AccountDeletionRequest && o instanceof DescriptorSource) {
        result = this.getFunctionDelegate().equals(((DescriptorSource)o).getFunctionDelegate());
     } else {
        result = false;
     }

     return result;
  }

  @Override
  public final int hashCode() {
     return this.getFunctionDelegate().hashCode();
  }

  public AccountDeletionRequest(BillingApiClient client) {
     this.client = client;
  }
}
