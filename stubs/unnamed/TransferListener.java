// Stand-in for Media3's TransferListener: told of the bytes a data source moves (only the byte count is used).
package unnamed;

public interface TransferListener {
    void onBytesTransferred(int bytes);
}
