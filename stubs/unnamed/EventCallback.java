// Stand-in for Media3's ListenerSet.Event under the name MultiTypeHandler gives it: it is y12.
package unnamed;

public interface EventCallback extends y12 {
}
