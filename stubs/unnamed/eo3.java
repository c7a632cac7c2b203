// Stand-in for the ruler values a Compose UI placeable keeps (obfuscated name): a is how many, b the rulers, c their
// values and d their states (3 new, 1 changed, 2 to check, 0 unchanged), in parallel arrays that grow by doubling.
package unnamed;

public final class eo3 {
    public int a;
    public xh1[] b = new xh1[8];
    public float[] c = new float[8];
    public byte[] d = new byte[8];
}
