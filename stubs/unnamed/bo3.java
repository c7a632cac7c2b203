// Stand-in for Compose foundation-layout's RowScope (obfuscated name): a row's content scope; no member is called through it yet.
package unnamed;

public interface bo3 {
}
