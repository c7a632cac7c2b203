package unnamed;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Equality and hash follow the descriptor built by function().
 */
public final class AccountDeletionRequest implements FunctionHolder {
  public final BillingApiClient client;

  @Override
  public final FunctionDescriptor function() {
     return new SuspendFunctionRef(2, this.client, BillingApiClient.class, "requestAccountDeletion", "requestAccountDeletion(JLjava/lang/String;)Lio/github/exampleuser/airplay/membership/net/AccountDeletionOutcome;", 0);
  }

  /**
   * POSTs DELETION_BODY, signed and retried once on a clock-skew 401 as in order polling.
   * IOExceptions go through DeletionFailureMapper; other throwables propagate.
   */
  public final AccountDeletionOutcome requestAccountDeletion(long deviceId, String token) {
     BillingApiClient client = this.client;
     HostHealth hosts = client.hostHealth;
     byte[] body = BillingApiClient.DELETION_BODY;
     ContentType mediaType = client.jsonMediaType;
     DeletionFailureMapper failureMapper = new DeletionFailureMapper((byte) 4);
     String baseUrl = client.baseUrl();
     EndpointUrl url = client.buildUrl(baseUrl, "/v1/account/deletion");
     Object outcome = null;
     if (url != null) {
        int attempt = 0;
        while (true) {
           try {
              if (attempt >= 2) {
                 throw new IllegalStateException("unreachable: the second attempt always returns");
              }

              // Timestamp and nonce are regenerated each pass, so a retry is freshly signed.
              long timestamp = client.nowSeconds();
              String nonce = UUID.randomUUID().toString();
              String host = RequestSigner.canonicalHost(url.host());
              byte[] signedBody;
              // The signature covers the body bytes, or an empty array when there is no body.
              if (body == null) {
                 signedBody = new byte[0];
              } else {
                 signedBody = body;
              }

              String signature = RequestSigner.sign("POST", "/v1/account/deletion", host, timestamp, nonce, signedBody, token, null);
              RequestBuilder builder = new RequestBuilder((byte) 4);
              builder.url = url;
              HttpRequestBody requestBody;
              // Without a body, the POST is built with a null request body.
              if (body != null) {
                 int kind = HttpRequestBody.KIND;
                 requestBody = BodyFactory.create(6, mediaType, body);
              } else {
                 requestBody = null;
              }

              builder.method("POST", requestBody);
              builder.header("X-Device-Id", String.valueOf(deviceId));
              builder.header("X-Timestamp", String.valueOf(timestamp));
              builder.header("X-Nonce", nonce);
              builder.header("X-Signature", signature);
              builder.tag(new TokenTag(token));
              HttpRequest request = new HttpRequest(builder);
              HttpResponse response = new HttpCall(client.httpClient, request).execute();
              boolean retry = false;
              try {
                 int code = response.code;
                 Long serverDate = client.serverDate(response);
                 // A 401 caused only by clock skew is retried once, signed with the server's time
                 if (attempt == 0 && BillingApiClient.isClockRejection(code, serverDate, timestamp)) {
                    // Retry only if a fresh clock reading would no longer be rejected; otherwise
                    // the 401 is handled as an ordinary error response.
                    long serverTime = client.nowSeconds();
                    if (!BillingApiClient.isClockRejection(code, serverDate, serverTime)) {
                       PathFormatter formatter = PathFormat.FORMATTER;
                       String shownPath = PathFormatter.redact("/v1/account/deletion");
                       long skew = serverDate - timestamp;
                       client.logger.invoke(new StringBuilder().append("CLOCK 401 on ").append("POST")
                             .append(" ").append(shownPath).append(": signed at ").append(timestamp)
                             .append(", server Date ").append(serverDate).append(" (skew ")
                             .append(skew).append("s); re-signing with server time ")
                             .append(serverTime).append(" and retrying once").toString());
                       retry = true;
                    }
                 }

                 if (!retry) {
                    String text = response.body.string();
                    // A null body is treated as empty text.
                    if (text == null) {
                       text = "";
                    }

                    if (!response.successful) {
                       outcome = BillingApiClient.errorOutcome(code, text, new ClientResponseCallback(response, client, (byte) 1));
                    } else {
                       Object scheduled;
                       try {
                          // scheduledAt never turns a success into an error: any parse failure,
                          // non-number or value of 0 or less gives null. 12.9 becomes 12 through
                          // longValue.
                          scheduled = new JSONObject(text).opt("scheduledAt");
                       } catch (Throwable e) {
                          scheduled = new FailureResult(e);
                       }

                       if (scheduled instanceof FailureResult) {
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
                          if (value <= 0L) {
                             scheduledAt = null;
                          }
                       } else {
                          scheduledAt = null;
                       }

                       outcome = new AccountDeletionScheduled(scheduledAt);
                    }

                    // Host health is recorded only for the final response, never for a
                    // clock-rejected first one.
                    hosts.record(baseUrl, response.successful);
                 }
              } catch (Throwable t) {
                 // The response is closed with the failure attached, then the failure is rethrown.
                 Closeables.closeSuppressing(response, t);
                 throw t;
              }

              // The first response is closed before retrying so its connection is released.
              response.close();
              if (retry) {
                 attempt++;
                 continue;
              }

              break;
           } catch (IOException e) {
              // Aborted calls leave host health untouched; any other IOException marks the host
              // unhealthy.
              if (!(e instanceof AbortedCallException)) {
                 hosts.markUnhealthy(baseUrl);
              }

              outcome = failureMapper.invoke(e);
              break;
           }
        }
     } else {
        // No request is sent when the URL cannot be built, but the host is still marked unhealthy.
        hosts.markUnhealthy(baseUrl);
        outcome = failureMapper.invoke(new IOException("unusable base URL"));
     }

     return (AccountDeletionOutcome) outcome;
  }

  @Override
  public final boolean equals(Object o) {
     boolean result;
     if (o instanceof AccountDeletionRequest && o instanceof FunctionHolder) {
        result = this.function().equals(((FunctionHolder)o).function());
     } else {
        result = false;
     }

     return result;
  }

  @Override
  public final int hashCode() {
     return this.function().hashCode();
  }

  public AccountDeletionRequest(BillingApiClient client) {
     this.client = client;
  }
}
