package unnamed;

/**
 * The owner of the data blocks that DataBufferAdapter ({@link #data}) and BufferCodecAdapter
 * ({@link #payload}) read and write.
 */
public class DataOwner {

    /**
     * Both blocks are made with the owner and never replaced.
     */
    final ByteBlock data = new ByteBlock();

    final ByteBlock payload = new ByteBlock();
}
