package unnamed;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Equality and hash follow the descriptor built by function().
 */
public final class OrderPoller implements FunctionHolder {
   public final BillingApiClient client;

   @Override
   public final FunctionDescriptor function() {
      return new SuspendFunctionRef(3, this.client, BillingApiClient.class, "pollOrder", "pollOrder(JLjava/lang/String;J)Lio/github/exampleuser/airplay/membership/net/OrderPollOutcome;", 0);
   }

   /**
    * Sends at most two signed GETs. IOExceptions become OrderPollError; other throwables
    * propagate.
    */
   public final OrderPollOutcome pollOrder(long deviceId, long orderId, String token) {
      BillingApiClient client = this.client;
      HostHealth hosts = client.hostHealth;
      String path = ColorFormatter.joinLong(orderId, "/v1/order/");
      String baseUrl = client.baseUrl();
      EndpointUrl url = client.buildUrl(baseUrl, path);
      Object outcome = null;
      if (url != null) {
         int attempt = 0;
         while (true) {
            try {
               // A retry needs attempt 0, so this guard is reached only if that rule is broken.
               if (attempt >= 2) {
                  throw new IllegalStateException("unreachable: the second attempt always returns");
               }

               // Timestamp and nonce are regenerated each pass, so a retry is freshly signed over
               // an empty body.
               long timestamp = client.nowSeconds();
               String nonce = UUID.randomUUID().toString();
               String signature = RequestSigner.sign("GET", path, RequestSigner.canonicalHost(url.host()), timestamp, nonce, new byte[0], token, null);
               RequestBuilder builder = new RequestBuilder((byte) 4);
               builder.url = url;
               builder.method("GET", null);
               builder.header("X-Device-Id", String.valueOf(deviceId));
               builder.header("X-Timestamp", String.valueOf(timestamp));
               builder.header("X-Nonce", nonce);
               builder.header("X-Signature", signature);
               builder.tag(new TokenTag(token));
               HttpRequest request = new HttpRequest(builder);
               HttpResponse response = new HttpCall(client.httpClient, request).execute();
               boolean retry = false;
               try {
                  boolean successful = response.successful;
                  int code = response.code;
                  Long serverDate = client.serverDate(response);
                  // A 401 caused only by clock skew is retried once, signed with the server's time
                  if (attempt == 0 && BillingApiClient.isClockRejection(code, serverDate, timestamp)) {
                     // Retry only if a fresh clock reading would no longer be rejected; otherwise
                     // the 401 is handled as an ordinary error response.
                     long serverTime = client.nowSeconds();
                     if (!BillingApiClient.isClockRejection(code, serverDate, serverTime)) {
                        PathFormatter formatter = PathFormat.FORMATTER;
                        String shownPath = PathFormatter.redact(path);
                        // Server Date 1000 and timestamp 940 give a skew of 60 s.
                        long skew = serverDate - timestamp;
                        client.logger.invoke("CLOCK 401 on GET " + shownPath + ": signed at " + timestamp
                              + ", server Date " + serverDate + " (skew " + skew
                              + "s); re-signing with server time " + serverTime + " and retrying once");
                        retry = true;
                     }
                  }

                  if (!retry) {
                     String text = response.body.string();
                     // A null body is treated as empty text.
                     if (text == null) {
                        text = "";
                     }

                     if (!successful) {
                        outcome = BillingApiClient.errorOutcome(code, text, new ResponseCallback(response, (byte) 8));
                     } else {
                        try {
                           // The response must hold a string "status"; a missing "status" gives
                           // OrderPollError. A missing or null "paidAt" becomes null.
                           JSONObject object = new JSONObject(text);
                           String status = object.getString("status");
                           Long paidAt = !object.isNull("paidAt") ? Long.valueOf(object.getLong("paidAt")) : null;
                           outcome = new OrderPollStatus(status, paidAt);
                        } catch (JSONException e) {
                           outcome = new OrderPollError("malformed order poll response");
                        }
                     }

                     // Host health is recorded only for the final response, never for a
                     // clock-rejected first one.
                     hosts.record(baseUrl, successful);
                  }
               } catch (Throwable t) {
                  // The response is closed with the failure attached, then the failure is
                  // rethrown.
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

               outcome = new OrderPollError(ErrorText.describe(e));
               break;
            }
         }
      } else {
         // No request is sent when the URL cannot be built, but the host is still marked
         // unhealthy.
         client.hostHealth.markUnhealthy(baseUrl);
         outcome = new OrderPollError(ErrorText.describe(new IOException("unusable base URL")));
      }

      return (OrderPollOutcome) outcome;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o instanceof OrderPoller) {
         result = function().equals(((FunctionHolder)o).function());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.function().hashCode();
   }

   public OrderPoller(BillingApiClient client) {
      this.client = client;
   }
}
