/*
 * Produces and reads the text a UPnP media renderer exchanges: its device description, the service
 * descriptions for AVTransport, RenderingControl and ConnectionManager, SOAP responses and faults,
 * and the LastChange event body. At class load, the static initializer runs action tables through
 * buildScpd once and keeps the three results in static fields. Each table pairs an action name
 * with (argument, direction) pairs. Incoming values such as DIDL-Lite metadata, durations, speeds
 * and service URNs are read with regular expressions and plain string search, not an XML parser.
 * Most readers return null for input they cannot use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Only static members are used; the three SCPD fields are final and are set once by the static
 * initializer at the bottom.
 */
public abstract class UpnpTemplates {
   public static final String avTransportScpd;
   public static final String renderingControlScpd;
   public static final String connectionManagerScpd;

   public UpnpTemplates() {
   }

   /**
    * friendlyName is null-checked through getClass() and then XML-escaped. udn goes after the
    * literal "uuid:" prefix as given, so callers pass the bare identifier. Each service advertises
    * fixed paths under its own name, e.g. /AVTransport/scpd.xml.
    */
   public static String buildDeviceDescription(String friendlyName, String udn) {
      friendlyName.getClass();
      return TextUtils2.trimIndent("\n        <?xml version=\"1.0\" encoding=\"utf-8\"?>\n        <root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n          <specVersion><major>1</major><minor>0</minor></specVersion>\n          <device>\n            <deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>\n            <friendlyName>" + escapeXml(friendlyName) + "</friendlyName>\n            <manufacturer>Northwind</manufacturer>\n            <modelName>Northwind ScreenDrop</modelName>\n            <UDN>uuid:" + udn + "</UDN>\n            <dlna:X_DLNADOC xmlns:dlna=\"urn:schemas-dlna-org:device-1-0\">DMR-1.50</dlna:X_DLNADOC>\n            <serviceList>\n              <service>\n                <serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>\n                <serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>\n                <SCPDURL>/AVTransport/scpd.xml</SCPDURL>\n                <controlURL>/AVTransport/control</controlURL>\n                <eventSubURL>/AVTransport/event</eventSubURL>\n              </service>\n              <service>\n                <serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType>\n                <serviceId>urn:upnp-org:serviceId:RenderingControl</serviceId>\n                <SCPDURL>/RenderingControl/scpd.xml</SCPDURL>\n                <controlURL>/RenderingControl/control</controlURL>\n                <eventSubURL>/RenderingControl/event</eventSubURL>\n              </service>\n              <service>\n                <serviceType>urn:schemas-upnp-org:service:ConnectionManager:1</serviceType>\n                <serviceId>urn:upnp-org:serviceId:ConnectionManager</serviceId>\n                <SCPDURL>/ConnectionManager/scpd.xml</SCPDURL>\n                <controlURL>/ConnectionManager/control</controlURL>\n                <eventSubURL>/ConnectionManager/event</eventSubURL>\n              </service>\n            </serviceList>\n          </device>\n        </root>\n    ");
   }

   /**
    * Trims the upnp:class value and tests its prefix. "object.item.audioItem.musicTrack" gives
    * true; "object.item.videoItem" and a missing tag both give false.
    */
   public static boolean isAudioItem(String didl) {
      String raw = extractTagValue(didl, "upnp:class");
      return raw != null && TextUtilsKt.startsWith(StringOps.trim(raw).toString(), "object.item.audioItem", false);
   }

   /**
    * The regex finds the first res element with a duration attribute in single or double quotes;
    * [^<>] keeps the match inside one tag. The captured text goes to parseClockTime, so
    * duration="0:03:25.000" gives 205000. An empty or unreadable value gives null, just like a
    * missing one.
    */
   public static Long parseDuration(String didl) {
      Pattern pattern = Pattern.compile("<res\\b[^<>]*?\\bduration\\s*=\\s*[\"']([^\"']*)[\"']", ErrorFormatter.regexFlags(2));
      pattern.getClass();
      Matcher matcher = pattern.matcher((CharSequence)(didl));
      matcher.getClass();
      MatchResultPair match = RegexOps.find(matcher, 0, (CharSequence)(didl));
      return match == null ? null : parseClockTime((String)(((MatchGroups)match.groupValues()).get(1)));
   }

   /**
    * Returns the dc:title text cleaned for display, or null when the tag is missing or nothing is
    * left after cleaning.
    */
   public static String extractTitle(String didl) {
      String raw = extractTagValue(didl, "dc:title");
      if (raw != null) {
         StringBuilder b = new StringBuilder(raw.length());
         int i = 0;

         // Drop control characters, walking the text by code point
         for(; i < raw.length(); i += Character.charCount(Character.codePointAt(raw, i))) {
            int cp = Character.codePointAt(raw, i);
            if (!Character.isISOControl(cp)) {
               b.appendCodePoint(cp);
            }
         }

         raw = StringOps.trim(b.toString()).toString();
         // Length is counted in code points and the cut uses offsetByCodePoints, so a surrogate
         // pair is never split. The cut can leave trailing spaces, which trimEnd then removes.
         if (raw.codePointCount(0, raw.length()) > 200) {
            raw = StringOps.trimEnd(raw.substring(0, raw.offsetByCodePoints(0, 200))).toString();
         }

         if ((!(raw.length() == 0) ? raw : null) != null) {
            return raw;
         }
      }

      return null;
   }

   public static String escapeXml(String text) {
      text.getClass();
      // "&" must be replaced first. If it came later, it would re-escape the entities made by the
      // other steps and turn "<" into "&amp;lt;".
      String v = TextUtilsKt.replace(text, "&", "&amp;");
      v = TextUtilsKt.replace(v, "<", "&lt;");
      v = TextUtilsKt.replace(v, ">", "&gt;");
      v = TextUtilsKt.replace(v, "\"", "&quot;");
      v = TextUtilsKt.replace(v, "'", "&apos;");
      return v;
   }

   /**
    * Returns the trimmed, entity-decoded text between the first opening tag and the next closing
    * tag of that name, or null if either tag is missing.
    */
   public static String extractTagValue(String xml, String tag) {
      xml.getClass();
      // The tag name is joined into the pattern as is. The optional group only matches after
      // whitespace, so <dc:title> and <dc:title id="1"> match but <dc:titles> does not.
      Pattern pattern = Pattern.compile("<" + tag + "(?:\\s[^<>]*)?>");
      pattern.getClass();
      Matcher matcher = pattern.matcher((CharSequence)(xml));
      matcher.getClass();
      MatchResultPair openMatch = RegexOps.find(matcher, 0, (CharSequence)(xml));
      if (openMatch == null) {
         return null;
      } else {
         // The value starts one past the '>' of the opening tag. For <dc:title
         // lang="en">Song</dc:title>, the match ends at index 19, so valueStart is 20. The first
         // </dc:title> from there is at 24, and the substring is Song.
         int valueStart = openMatch.range().getLast() + 1;
         int closeIdx = StringOps.indexOf((CharSequence)(xml), ColorFormatter.concat("</", tag, ">"), valueStart, false, 4);
         if (closeIdx < 0) {
            return null;
         } else {
            String raw = xml.substring(valueStart, closeIdx);
            String v = StringOps.trim(raw).toString();
            v = TextUtilsKt.replace(v, "&lt;", "<");
            v = TextUtilsKt.replace(v, "&gt;", ">");
            v = TextUtilsKt.replace(v, "&quot;", "\"");
            v = TextUtilsKt.replace(v, "&apos;", "'");
            v = TextUtilsKt.replace(v, "&#39;", "'");
            // "&amp;" is decoded last so that escaped entity text comes through one level only:
            // "&amp;lt;" becomes "&lt;", not "<". Only these five named forms and "&#39;" are
            // decoded.
            v = TextUtilsKt.replace(v, "&amp;", "&");
            return v;
         }
      }
   }

   public static String formatSpeed(float speed) {
      // This test is false for NaN and both infinities, so those values, zero and negatives all
      // fall through to "1".
      if (Math.abs(speed) <= Float.MAX_VALUE && !(speed <= 0.0F)) {
         float rounded = (float)Math.rint(speed);
         // Values within 0.001 of a whole number print as integers; for example, 2.0004 gives "2".
         if (Math.abs(speed - rounded) < 0.001F) {
            return String.valueOf((int)rounded);
         }

         String raw = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{speed}, 1));
         // Locale.ROOT keeps a dot as the decimal separator. Trailing zeros are stripped, then a
         // bare dot: 1.5 gives "1.50" and then "1.5", and 1.004 gives "1.00", then "1." and
         // finally "1".
         return StringOps.trimTrailing(StringOps.trimTrailing(raw, '0'), '.');
      }

      return "1";
   }

   /**
    * Leftover milliseconds are dropped, negative totals become 0, and hours do not wrap. For
    * 3723500 the total is 3723, h is 1, m is 123/60 = 2 and s is 3, giving "1:02:03".
    */
   public static String formatDuration(long millis) {
      long total = millis / 1000L;
      if (total < 0L) {
         total = 0L;
      }

      long h = total / (long)3600;
      long m = total % (long)3600 / (long)60;
      long s = total % (long)60;
      return String.format(Locale.ROOT, "%d:%02d:%02d", Arrays.copyOf(new Object[]{h, m, s}, 3));
   }

   public static String getAvTransportScpd() {
      return avTransportScpd;
   }

   public static String getConnectionManagerScpd() {
      return connectionManagerScpd;
   }

   public static String getRenderingControlScpd() {
      return renderingControlScpd;
   }

   /**
    * Builds a propertyset whose LastChange holds an AVTransport Event for instance 0, with the
    * duration formatted by formatDuration.
    */
   public static String buildLastChangeEvent(String transportState, String currentUri, String currentMetaData, long currentDurationMillis) {
      StringBuilder event = new StringBuilder();
      event.append("<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\">");
      event.append("<TransportState val=\"" + transportState + "\"/>");
      event.append("<TransportStatus val=\"OK\"/>");
      // One track is reported exactly when a URI is set, and the two URI elements are written only
      // in that case.
      event.append("<NumberOfTracks val=\"" + (currentUri != null ? 1 : 0) + "\"/>");
      event.append("<CurrentTrackDuration val=\"" + formatDuration(currentDurationMillis) + "\"/>");
      event.append("<CurrentTransportActions val=\"Play,Pause,Stop,Seek\"/>");
      if (currentUri != null) {
         event.append("<AVTransportURI val=\"" + escapeXml(currentUri) + "\"/>");
         event.append("<CurrentTrackURI val=\"" + escapeXml(currentUri) + "\"/>");
      }

      // CurrentTrackMetaData is always written, and it is empty when no metadata is given.
      event.append("<CurrentTrackMetaData val=\"" + escapeXml(currentMetaData == null ? "" : currentMetaData) + "\"/>");
      event.append("</InstanceID></Event>");
      // The whole inner event is escaped so it travels as text inside LastChange. Values already
      // escaped for their attributes are escaped again, so a '&' in the URI appears as &amp;amp;
      // in the result.
      return TextUtils2.trimIndent("\n            <?xml version=\"1.0\" encoding=\"utf-8\"?>\n            <e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\">\n              <e:property><LastChange>" + escapeXml(event.toString()) + "</LastChange></e:property>\n            </e:propertyset>\n        ");
   }

   /**
    * Tries H:MM:SS first, then whole seconds. "01:00:00" gives 3600000. "90.7" is cut to "90" and
    * gives 90000. "-5" gives 0. "90000" exceeds a day and gives null, and blank input also gives
    * null.
    */
   public static Long parseDurationMillis(String value) {
      String raw = StringOps.trim(value).toString();
      if (raw.length() != 0) {
         Long clockTime = parseClockTime(raw);
         if (clockTime != null) {
            return clockTime;
         }

         // Otherwise accept plain seconds, capped at one day
         Long seconds = TextUtilsKt.toLongOrNull(StringOps.substringBefore(raw, '.'));
         if (seconds != null) {
            long v = seconds;
            if (v <= 86400L) {
               long secondsCapped = v < 0L ? 0L : v;
               return secondsCapped * 1000L;
            }
         }
      }

      return null;
   }

   /**
    * Splits a value of the form urn:...#Action at its first '#', after trimming and removing one
    * pair of surrounding double quotes. The quoted value
    * "urn:schemas-upnp-org:service:AVTransport:1#Play" gives the pair
    * (urn:schemas-upnp-org:service:AVTransport:1, Play).
    */
   public static Pair parseServiceUrn(String value) {
      if (value != null) {
         String raw = StringOps.trim(value).toString();
         if (raw != null) {
            raw = StringOps.trim(StringOps.removeSurrounding(raw, "\"", "\"")).toString();
            if (raw != null) {
               int hash = StringOps.indexOfChar((CharSequence)(raw), '#', 0, 6);
               // hash > 0 rejects both a missing '#' (-1) and one at the start. The second test
               // rejects an empty action, and the prefix check requires urn:. Null input and each
               // of these cases give null.
               if (hash > 0 && hash != raw.length() - 1 && TextUtilsKt.startsWith(raw, "urn:", false)) {
                  String serviceType = raw.substring(0, hash);
                  String action = raw.substring(hash + 1);
                  return new Pair(serviceType, action);
               }
            }
         }
      }

      return null;
   }

   /**
    * Null, blank or unreadable text gives null. A fraction is split at the first '/', so "1/2"
    * gives 0.5 and "3/0" gives null.
    */
   public static Float parsePlaybackSpeed(String value) {
      String text;
      if (value != null) {
         text = StringOps.trim(value).toString();
      } else {
         text = null;
      }

      if (text == null) {
         text = "";
      }

      if (text.length() != 0) {
         float speed;
         // Accept either a plain number or a fraction such as "1/2"
         if (StringOps.contains((CharSequence)(text), '/')) {
            Float numerator = FloatLiterals.parseFloatOrNull(StringOps.trim(StringOps.substringBefore(text, '/')).toString());
            if (numerator == null) {
               return null;
            }

            float numeratorValue = numerator;
            int slash = StringOps.indexOfChar((CharSequence)(text), '/', 0, 6);
            if (slash != -1) {
               text = text.substring(slash + 1, text.length());
            }

            Float denominator = FloatLiterals.parseFloatOrNull(StringOps.trim(text).toString());
            if (denominator == null) {
               return null;
            }

            float denominatorValue = denominator;
            if (denominatorValue == 0.0F) {
               return null;
            }

            speed = numeratorValue / denominatorValue;
         } else {
            Float directSpeed = FloatLiterals.parseFloatOrNull(text);
            if (directSpeed == null) {
               return null;
            }

            speed = directSpeed;
         }

         // Only a finite, positive speed that is not within 0.001 of 1 is returned. So "1" or
         // "2/2" yields null, the same result as unusable input.
         if (Math.abs(speed) <= Float.MAX_VALUE && !(speed <= 0.0F) && !(Math.abs(speed - 1.0F) < 0.001F)) {
            return speed;
         }
      }

      return null;
   }

   /**
    * Needs exactly three colon-separated parts, and anything after a '.' in the seconds is
    * dropped. "1:02:03.500" gives (2*60 + 1*3600 + 3)*1000 = 3723000.
    */
   public static Long parseClockTime(String value) {
      value.getClass();
      List parts = StringOps.split((CharSequence)(StringOps.trim(value).toString()), new String[]{":"}, 6);
      if (parts.size() != 3) {
         return null;
      } else {
         Long hours = TextUtilsKt.toLongOrNull((String)parts.get(0));
         if (hours == null) {
            return null;
         } else {
            long hoursPart = hours;
            Long minutes = TextUtilsKt.toLongOrNull((String)parts.get(1));
            if (minutes == null) {
               return null;
            } else {
               long minutesPart = minutes;
               Long seconds = TextUtilsKt.toLongOrNull(StringOps.substringBeforeDelimiter((String)parts.get(2), "."));
               if (seconds == null) {
                  return null;
               }

               long secondsPart = seconds;
               // Each part is bounded before the multiplication, so the sum cannot overflow.
               // Minutes up to 1440 and seconds up to 86400 pass, e.g. "0:90:00" gives 5400000.
               // The total check below still rejects "24:00:01" (86401000).
               if (hoursPart >= 0L && minutesPart >= 0L && secondsPart >= 0L && hoursPart <= 24L && minutesPart <= 1440L && secondsPart <= 86400L) {
                  long millis = (minutesPart * 60L + hoursPart * 3600L + secondsPart) * 1000L;
                  if (millis <= 86400000L) {
                     return millis;
                  }
               }

               return null;
            }
         }
      }
   }

   /**
    * actions holds pairs of an action name and its list of (argument name, direction) pairs.
    * ActionFormatter renders the action elements. The state table lists stateVars first, followed
    * by the A_ARG_TYPE_ entries derived from the argument names.
    */
   public static String buildScpd(List actions, List stateVars) {
      String actionList = ListOps.joinToString(actions, "", null, null, new ActionFormatter((byte) 24), 30);
      ArrayList arguments = new ArrayList<>();
      Iterator iterator = actions.iterator();

      while(iterator.hasNext()) {
         // Arguments from all actions are gathered with duplicates kept; repeats are only
         // collapsed when the state table is joined below.
         CollectionOps.addAll((Iterable)((Pair)iterator.next()).getSecond(), arguments);
      }

      // Each action argument gets its own A_ARG_TYPE_ state variable
      ArrayList argStateVariables = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments));
      int size = arguments.size();
      int i = 0;

      while(i < size) {
         Object argument = arguments.get(i);
         i++;
         argStateVariables.add("A_ARG_TYPE_" + ((Pair)argument).getFirst());
      }

      // distinct collapses repeated names. In AVTransport, InstanceID is used by all twelve
      // actions and CurrentURI by two, yet each yields a single A_ARG_TYPE_ entry.
      return TextUtils2.trimIndent("\n            <?xml version=\"1.0\" encoding=\"utf-8\"?>\n            <scpd xmlns=\"urn:schemas-upnp-org:service-1-0\">\n              <specVersion><major>1</major><minor>0</minor></specVersion>\n              <actionList>" + actionList + "</actionList>\n              <serviceStateTable>" + ListOps.joinToString(ListOps.plus(stateVars, ListOps.distinct(argStateVariables)), "", null, null, new ActionFormatter((byte) 25), 30) + "</serviceStateTable>\n            </scpd>\n        ");
   }

   /**
    * The fault is always s:Client with faultstring UPnPError; only the numeric code and the
    * escaped message change.
    */
   public static String buildSoapError(int code, String message) {
      return TextUtils2.trimIndent("\n        <?xml version=\"1.0\" encoding=\"utf-8\"?>\n        <s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n          <s:Body><s:Fault>\n            <faultcode>s:Client</faultcode>\n            <faultstring>UPnPError</faultstring>\n            <detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\">\n              <errorCode>" + code + "</errorCode>\n              <errorDescription>" + escapeXml(message) + "</errorDescription>\n            </UPnPError></detail>\n          </s:Fault></s:Body>\n        </s:Envelope>\n    ");
   }

   /**
    * actionName and serviceType are inserted as given, forming for example <u:GetVolumeResponse
    * xmlns:u=...>. Each entry of values is rendered by ActionFormatter, and the entries are joined
    * with no separator.
    */
   public static String buildSoapResponse(String serviceType, String actionName, List values) {
      serviceType.getClass();
      values.getClass();
      String body = ListOps.joinToString(values, "", null, null, new ActionFormatter((byte) 27), 30);
      return TextUtils2.trimIndent(ColorFormatter.newBuilder("\n            <?xml version=\"1.0\" encoding=\"utf-8\"?>\n            <s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n              <s:Body><u:", actionName, "Response xmlns:u=\"", serviceType, "\">").append(body).append("</u:").append(actionName).append("Response></s:Body>\n            </s:Envelope>\n        ").toString());
   }

   static {
      // Each action pairs its name with (argument, direction) pairs, where direction is "in" or
      // "out". These tables drive both the actionList and the A_ARG_TYPE_ state variables.
      Pair setAvTransportUri = new Pair("SetAVTransportURI", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("CurrentURI", "in"), new Pair("CurrentURIMetaData", "in")}));
      Pair setNextAvTransportUri = new Pair("SetNextAVTransportURI", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("NextURI", "in"), new Pair("NextURIMetaData", "in")}));
      Pair play = new Pair("Play", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("Speed", "in")}));
      Pair pause = new Pair("Pause", ArgListsKt.listOfSingle(new Pair("InstanceID", "in")));
      Pair stop = new Pair("Stop", ArgListsKt.listOfSingle(new Pair("InstanceID", "in")));
      Pair seek = new Pair("Seek", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("Unit", "in"), new Pair("Target", "in")}));
      Pair getPositionInfo = new Pair("GetPositionInfo", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("Track", "out"), new Pair("TrackDuration", "out"), new Pair("TrackMetaData", "out"), new Pair("TrackURI", "out"), new Pair("RelTime", "out"), new Pair("AbsTime", "out"), new Pair("RelCount", "out"), new Pair("AbsCount", "out")}));
      Pair getTransportInfo = new Pair("GetTransportInfo", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("CurrentTransportState", "out"), new Pair("CurrentTransportStatus", "out"), new Pair("CurrentSpeed", "out")}));
      Pair getMediaInfo = new Pair("GetMediaInfo", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("NrTracks", "out"), new Pair("MediaDuration", "out"), new Pair("CurrentURI", "out"), new Pair("CurrentURIMetaData", "out"), new Pair("NextURI", "out"), new Pair("NextURIMetaData", "out"), new Pair("PlayMedium", "out"), new Pair("RecordMedium", "out"), new Pair("WriteStatus", "out")}));
      Pair getTransportSettings = new Pair("GetTransportSettings", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("PlayMode", "out"), new Pair("RecQualityMode", "out")}));
      Pair getDeviceCapabilities = new Pair("GetDeviceCapabilities", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("PlayMedia", "out"), new Pair("RecMedia", "out"), new Pair("RecQualityModes", "out")}));
      Pair getCurrentTransportActions = new Pair("GetCurrentTransportActions", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("Actions", "out")}));
      // AVTransport lists LastChange, TransportState and AVTransportURI ahead of the generated
      // argument types.
      avTransportScpd = buildScpd(ArgListsKt.listOf(new Pair[]{setAvTransportUri, setNextAvTransportUri, play, pause, stop, seek, getPositionInfo, getTransportInfo, getMediaInfo, getTransportSettings, getDeviceCapabilities, getCurrentTransportActions}), ArgListsKt.listOf(new String[]{"LastChange", "TransportState", "AVTransportURI"}));
      Pair getVolume = new Pair("GetVolume", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("Channel", "in"), new Pair("CurrentVolume", "out")}));
      Pair setVolume = new Pair("SetVolume", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("Channel", "in"), new Pair("DesiredVolume", "in")}));
      Pair getMute = new Pair("GetMute", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("Channel", "in"), new Pair("CurrentMute", "out")}));
      Pair setMute = new Pair("SetMute", ArgListsKt.listOf(new Pair[]{new Pair("InstanceID", "in"), new Pair("Channel", "in"), new Pair("DesiredMute", "in")}));
      renderingControlScpd = buildScpd(ArgListsKt.listOf(new Pair[]{getVolume, setVolume, getMute, setMute}), ArgListsKt.listOf(new String[]{"LastChange", "Volume"}));
      // GetProtocolInfo and GetCurrentConnectionIDs take no InstanceID, and
      // GetCurrentConnectionInfo uses ConnectionID instead.
      Pair getProtocolInfo = new Pair("GetProtocolInfo", ArgListsKt.listOf(new Pair[]{new Pair("Source", "out"), new Pair("Sink", "out")}));
      Pair getCurrentConnectionIds = new Pair("GetCurrentConnectionIDs", ArgListsKt.listOfSingle(new Pair("ConnectionIDs", "out")));
      Pair getCurrentConnectionInfo = new Pair("GetCurrentConnectionInfo", ArgListsKt.listOf(new Pair[]{new Pair("ConnectionID", "in"), new Pair("RcsID", "out"), new Pair("AVTransportID", "out"), new Pair("ProtocolInfo", "out"), new Pair("PeerConnectionManager", "out"), new Pair("PeerConnectionID", "out"), new Pair("Direction", "out"), new Pair("Status", "out")}));
      connectionManagerScpd = buildScpd(ArgListsKt.listOf(new Pair[]{getProtocolInfo, getCurrentConnectionIds, getCurrentConnectionInfo}), ArgListsKt.listOf(new String[]{"SourceProtocolInfo", "SinkProtocolInfo", "CurrentConnectionIDs"}));
   }
}
