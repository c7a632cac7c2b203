// Stand-in for what a ValueResolver resolves (a tap's data provider), renamed; a marker: no member is called through it yet.
package unnamed;

public interface TimelineSource {
}
