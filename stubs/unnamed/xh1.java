// Stand-in for Compose UI's Ruler (obfuscated name): a line a layout may provide a position for; its callers compare it by identity.
package unnamed;

public class xh1 {
}
