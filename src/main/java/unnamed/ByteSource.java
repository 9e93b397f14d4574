package unnamed;

/**
 * Where the bytes of pooled buffers come from, as a buffer configuration names it
 * ({@link BufferConfig}). No caller reads a member of it yet.
 */
public interface ByteSource {
}
