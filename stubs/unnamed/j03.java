// Stand-in for Compose foundation's PlatformMagnifier (obfuscated name): a platform magnifier shown over a view.
package unnamed;

public interface j03 {
}
