// Stand-in for Compose UI's CompositionLocalConsumerModifierNode under the name NodeKinds gives it (node kind bit 32768), renamed; a marker: no member is called through it yet.
package unnamed;

public interface ObserverModifierNode {
}
