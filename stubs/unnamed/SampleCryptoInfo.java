// Stand-in for Media3's CryptoInfo: how a sample is encrypted (sub-sample sizes, key, IV, mode and pattern).
package unnamed;

public final class SampleCryptoInfo {
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;
}
