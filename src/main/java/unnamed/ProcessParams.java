package unnamed;

/**
 * Receives the bytes a process produced.
 */
public interface ProcessParams {
    /**
     * Receives all the produced bytes as one array.
     */
    void accept(byte[] buffer);
}
