// Stand-in for Media3's DvbParser.DisplayDefinition, renamed: the display a DVB subtitle service draws on; no member is called yet.
package unnamed;

public final class PendingRequest {
}
