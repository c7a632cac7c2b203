// Stand-in for Compose foundation's BringIntoViewRequester implementation, obfuscated name kept: the requester nodes (lx) that use it register in a (add) and leave it (removeElement).
package unnamed;

public final class kx {
    public final ElementList a = new ElementList(new Object[16]);
}
