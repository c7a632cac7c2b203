/*
 * Polls the status of one order with a signed GET through a BillingApiClient and turns the reply
 * into a PaymentStatus. It uses the same host selection, signing, single clock-skew retry and host
 * reporting as the deletion request, but sends no body and signs an empty byte array. A 2xx body
 * must hold a status string and may hold paidAt. A transport IOException or a malformed body
 * becomes an OrderPollError with a message, not an exception.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

import kotlin.io.CloseableKt;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderPoller implements DescriptorSource {
   public final BillingApiClient client;

   @Override
   public final CallableDescriptor getFunctionDelegate() {
      // Descriptor naming BillingApiClient.pollOrder bound to this client; equals and hashCode are
      // computed from it.
      return new AdaptedReference(3, this.client, BillingApiClient.class, "pollOrder", "pollOrder(JLjava/lang/String;J)Lio/github/exampleuser/airplay/membership/net/OrderPollOutcome;", 0);
   }

   public final PaymentStatus pollOrder(long deviceId, long orderId, String token) {
      BillingApiClient client = this.client;
      EndpointSelector hosts = client.hostStore;
      // The route includes the order id, so both the signed path and the logged, redacted path
      // differ per order.
      String path = ColorFormatter.concat(orderId, "/v1/order/");
      String baseUrl = client.selectHost();
      HttpUrl url = client.buildUrl(baseUrl, path);
      Object outcome = null;
      if (url != null) {
         int attempt = 0;
         while (true) {
            try {
               // retry is only set while attempt is 0, so this guard never fires.
               if (attempt >= 2) {
                  throw new IllegalStateException("unreachable: the second attempt always returns");
               }

               long timestamp = client.currentTimeSeconds();
               String nonce = UUID.randomUUID().toString();
               // Signed over an empty body because the GET sends none; the header values below
               // must match what is signed here.
               String signature = MutationPolicy.signRequest("GET", path, MutationPolicy.normalizeQueryString(url.query()), timestamp, nonce, new byte[0], token, null);
               Request.Builder builder = new Request.Builder();
               builder.url(url);
               builder.method("GET", null);
               builder.header("X-Device-Id", String.valueOf(deviceId));
               builder.header("X-Timestamp", String.valueOf(timestamp));
               builder.header("X-Nonce", nonce);
               builder.header("X-Signature", signature);
               builder.tag(JsonRequestBody.class, new JsonRequestBody(token));
               Request request = builder.build();
               Response response = client.httpClient.newCall(request).execute();
               boolean retry = false;
               try {
                  // Read before the body so the same flag drives both the error branch and the
                  // host report.
                  boolean successful = response.isSuccessful();
                  int code = response.code();
                  Long serverDate = client.readServerTime(response);
                  // A 401 caused only by clock skew is retried once, signed with the server's time
                  if (attempt == 0 && BillingApiClient.isClockSkewed(code, serverDate, timestamp)) {
                     // The fresh currentTimeSeconds reading must pass the skew test where the
                     // signing time failed; if both fail, the 401 is returned as an error result.
                     long serverTime = client.currentTimeSeconds();
                     if (!BillingApiClient.isClockSkewed(code, serverDate, serverTime)) {
                        IdGenerator formatter = HttpTimingListener.idGenerator;
                        String shownPath = IdGenerator.redactUrl(path);
                        long skew = serverDate - timestamp;
                        client.cache.invoke("CLOCK 401 on GET " + shownPath + ": signed at " + timestamp
                              + ", server Date " + serverDate + " (skew " + skew
                              + "s); re-signing with server time " + serverTime + " and retrying once");
                        retry = true;
                     }
                  }

                  // On retry the body is not read, and the loop runs again with a new timestamp
                  // and nonce.
                  if (!retry) {
                     String text = response.body().string();
                     if (text == null) {
                        text = "";
                     }

                     if (!successful) {
                        // Non-2xx bodies are parsed through a ResponseParser over this response.
                        outcome = BillingApiClient.parseErrorWith(code, text, new ResponseParser(response, (byte) 8));
                     } else {
                        try {
                           JSONObject object = new JSONObject(text);
                           // getString throws JSONException when status is missing, and getLong
                           // does so for a non-numeric paidAt; both become the malformed-response
                           // error.
                           String status = object.getString("status");
                           // isNull is true for both a missing key and an explicit JSON null, so
                           // either one gives paidAt null.
                           Long paidAt = !object.isNull("paidAt") ? Long.valueOf(object.getLong("paidAt")) : null;
                           outcome = new PaymentResult(status, paidAt);
                        } catch (JSONException e) {
                           outcome = new OrderPollError("malformed order poll response");
                        }
                     }

                     // Reported for every final response, passing whether it was 2xx.
                     hosts.onEndpointSuccess(baseUrl, successful);
                  }
               } catch (Throwable t) {
                  // The response is closed with any close failure attached as suppressed, and the
                  // original throwable is rethrown to the IOException handler or the caller.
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
               // A RetryableException does not count against the host, but it still ends polling
               // with an error result.
               if (!(e instanceof RetryableException)) {
                  hosts.onEndpointFailure(baseUrl);
               }

               outcome = new OrderPollError(ErrorFormatter.describe(e));
               break;
            }
         }
      } else {
         // An unusable base URL marks that host failed and returns an error without sending
         // anything.
         client.hostStore.onEndpointFailure(baseUrl);
         outcome = new OrderPollError(ErrorFormatter.describe(new IOException("unusable base URL")));
      }

      return (PaymentStatus) outcome;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o instanceof OrderPoller) {
         result = getFunctionDelegate().equals(((DescriptorSource)o).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   public OrderPoller(BillingApiClient client) {
      this.client = client;
   }
}
