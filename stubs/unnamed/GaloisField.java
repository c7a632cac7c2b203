// Stand-in for ZXing's GenericGF, renamed (ZXing keeps its tables package-private): the field's log table.
package unnamed;

public final class GaloisField {
    // logTable[a] is the power of the generator (x = 2) that gives a; entry 0 has no log and stays 0.
    public final int[] logTable;

    // The field GF(size) reduced by the primitive polynomial, e.g. (0x011D, 256) for QR codes.
    public GaloisField(int primitive, int size) {
        logTable = new int[size];
        int x = 1;
        for (int power = 0; power < size - 1; power++) {
            logTable[x] = power;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
    }
}
