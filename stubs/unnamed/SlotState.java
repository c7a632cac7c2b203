// Stand-in for Media3's DvbParser.PageComposition, renamed: a DVB subtitle page; no member is called yet.
package unnamed;

public final class SlotState {
}
