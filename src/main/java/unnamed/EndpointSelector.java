/*
 * Picks the API base URL, combining a validated built-in list with an optional endpoint list
 * stored in SharedPreferences. getEndpoints rebuilds the ordered candidates on each call: the
 * known-good URL first, then the stored list while it is still valid, then the built-ins. The
 * synchronized failure and success handlers share failureCount and activeUrl. They rotate to the
 * next candidate after three failures in a row and record successes as known-good, and the
 * reporter receives each notable decision as a message.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class EndpointSelector {
  public final ArrayList builtInUrls;
  public final SharedPreferences prefs;
  public final TimeProvider clock;
  public final OneArgFunction reporter;
  public final MultiTypeHolder endpointsKey;
  /**
   * Counts failures in a row for activeUrl; it resets on success and after each rotation attempt.
   */
  public int failureCount;
  public String activeUrl;

  public EndpointSelector(ArrayList arrayList, SharedPreferences sharedPreferences, TimeProvider timeProvider, OneArgFunction upnpDeviceHandler) {
    sharedPreferences.getClass();
    this.prefs = sharedPreferences;
    this.clock = timeProvider;
    this.reporter = upnpDeviceHandler;
    ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList));
    Iterator it = arrayList.iterator();
    while (it.hasNext()) {
      arrayList2.add(StringUtils.trim((String) it.next()).toString());
    }
    ArrayList arrayList3 = new ArrayList();
    for (Object obj : arrayList2) {
      if (((String) obj).length() > 0) {
        arrayList3.add(obj);
      }
    }
    Iterable iterableH0 = ListOps.distinct(arrayList3);
    ArrayList arrayList4 = new ArrayList();
    for (Object obj2 : iterableH0) {
      String str2 = (String) obj2;
      boolean zN = ColorKt.isAcceptedBaseUrl(str2);
      if (!zN) {
        Log.e("EndpointSelector", "built-in base URL rejected, it will not be used: ".concat(str2));
      }
      if (zN) {
        arrayList4.add(str2);
      }
    }
    this.builtInUrls = arrayList4;
    MultiTypeHolder multiTypeHolderA = null;
    String str3 = "";
    if (StringUtils.isBlank("")) {
      str3 = null;
    }
    if (str3 != null) {
      try {
        multiTypeHolderA = new MultiTypeHolder(str3, (byte) 1);
      } catch (IllegalArgumentException e) {
        Log.w("EndpointSelector", "endpoints public key is unusable; delivered endpoint configs are ignored", e);
      }
    }
    this.endpointsKey = multiTypeHolderA;
    // An empty list ends in ErrorReporter.raise followed by a throw, so every constructed instance
    // holds at least one built-in URL.
    if (!arrayList4.isEmpty()) {
      return;
    }
    ErrorReporter.raise("no usable built-in base URL: every entry failed validation (https required for public hosts)");
    throw null;
  }

  public final String readString(String str) {
    try {
      return this.prefs.getString(str, null);
    } catch (ClassCastException e) {
      Log.w("EndpointSelector", str.concat(" holds a non-string value; treating it as absent"), e);
      return null;
    }
  }

  /**
   * A missing or wrongly typed key reads as 0, so for any positive clock value the stored list
   * counts as expired.
   */
  public final long readLong(String str) {
    try {
      return this.prefs.getLong(str, 0L);
    } catch (ClassCastException e) {
      Log.w("EndpointSelector", str.concat(" holds a non-long value; treating it as absent"), e);
      return 0L;
    }
  }

  public final List getEndpoints() {
    List arrayListV0;
    List arrayListV02;
    long jLongValue = ((Number) this.clock.invoke()).longValue();
    long j = readLong("endpoints_not_after");
    // The stored list is used only while the clock value is at or before endpoints_not_after; an
    // equal value still counts as valid.
    if (jLongValue <= j) {
      String strB = readString("endpoints_base_urls");
      if (strB == null) {
        strB = "";
      }
      Iterable iterableG0 = StringUtils.split(strB, new char[]{','}, 6);
      ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterableG0));
      Iterator it = iterableG0.iterator();
      while (it.hasNext()) {
        arrayList.add(StringUtils.trim((String) it.next()).toString());
      }
      ArrayList arrayList2 = new ArrayList();
      for (Object obj : arrayList) {
        if (((String) obj).length() > 0) {
          arrayList2.add(obj);
        }
      }
      if (arrayList2.isEmpty()) {
        arrayListV0 = EmptyList.INSTANCE;
      } else {
        // All or nothing: a single rejected entry discards the whole stored list and is reported;
        // the valid entries are not kept.
        Iterator it2 = arrayList2.iterator();
        while (true) {
          if (!it2.hasNext()) {
            arrayListV0 = arrayList2;
            break;
          } else if (!ColorKt.isAcceptedBaseUrl((String) it2.next())) {
            Log.w("EndpointSelector", "stored endpoints config IGNORED: it no longer passes base URL validation");
            this.reporter.invoke("stored endpoints config ignored: it contains an unusable base URL");
            arrayListV0 = EmptyList.INSTANCE;
            break;
          }
        }
      }
    } else {
      arrayListV0 = EmptyList.INSTANCE;
    }
    List arrayListV03 = ListOps.plus(arrayListV0, this.builtInUrls);
    String str = readString("endpoints_known_good");
    // The known-good URL goes to the front only while it is still a candidate, so a stale
    // preference cannot bring back a URL that was dropped.
    if (!arrayListV03.contains(str)) {
      str = null;
    }
    if (str == null) {
      arrayListV02 = EmptyList.INSTANCE;
    } else {
      arrayListV02 = ArgListsKt.listOf(str);
    }
    return ListOps.distinct(ListOps.plus(arrayListV02, arrayListV03));
  }

  /**
   * Reports for any URL other than activeUrl are ignored. The third failure in a row moves to the
   * next candidate, wrapping at the end: with [a, b, c], failing c gives 3 % 3 = 0, which is a. A
   * URL that is no longer listed has index -1 and maps to the first candidate.
   */
  public final synchronized void onEndpointFailure(String str) {
    if (!str.equals(this.activeUrl)) {
      return;
    }
    int i = this.failureCount + 1;
    this.failureCount = i;
    if (i < 3) {
      return;
    }
    List endpoints = getEndpoints();
    int next = endpoints.indexOf(str) + 1;
    int count = endpoints.size();
    int size = next % count;
    // floor modulo: keeps the index non-negative
    String str2 = (String) endpoints.get(size + (count & (((size ^ count) & (-size | size)) >> 31)));
    this.failureCount = 0;
    // When the next candidate is the failing URL itself, for example in a single-entry list, only
    // the counter is reset.
    if (ArgListsKt.areEqual(str2, str)) {
      return;
    }
    this.activeUrl = str2;
    // A failing URL stored as known-good is removed, so getEndpoints stops putting it first.
    if (ArgListsKt.areEqual(readString("endpoints_known_good"), str)) {
      this.prefs.edit().remove("endpoints_known_good").apply();
    }
    this.reporter.invoke("API endpoint " + str + " unreachable 3 times in a row; switching to " + str2);
  }

  /**
   * Only a success flagged true for the active URL counts; it clears the failure streak and writes
   * the preference only when the stored value differs.
   */
  public final synchronized void onEndpointSuccess(String str, boolean z) {
    if (!z) {
      return;
    }
    if (!str.equals(this.activeUrl)) {
      return;
    }
    this.failureCount = 0;
    if (!ArgListsKt.areEqual(readString("endpoints_known_good"), str)) {
      this.prefs.edit().putString("endpoints_known_good", str).apply();
    }
  }

  public final void rejectDeliveredConfig(String str) {
    Log.w("EndpointSelector", "delivered endpoints config IGNORED: ".concat(str));
    String str2 = "endpoints config ignored: ".concat(str);
    this.reporter.invoke(str2);
  }
}
