package unnamed;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * Base class for extending filter readers.
 */
public abstract class LazyFilterReader extends FilterReader {
    /**
     * Buffer size used when reading a chunk.
     */
    private final static int BUFFER_SIZE = 8192;

    /**
     * Is this filter reader initialized?
     */
    private boolean initialized = false;

    /**
     * The context.
     */
    private CommandContext context = null;

    /**
     * Creates a new file reader filter.
     *
     * @see FilterReader#FilterReader(Reader)
     */
    public LazyFilterReader() {
        // FilterReader rejects a null reader, so an empty StringReader is passed; closing it right
        // away leaves nothing to read from in.
        super(new StringReader(""));

        // close the dummy reader
        IoUtil.closeQuietly(this);
    }

    /**
     * Creates a new file reader filter.
     *
     * @param reader the reader to read from
     * @see FilterReader#FilterReader(Reader)
     */
    public LazyFilterReader(Reader reader) {
        super(reader);
    }


    /**
     * Reads the characters one by one through {@link #read()}.
     *
     * @param cbuf the character buffer to read to
     * @param off  the offset to read to
     * @param len  the length of the data to read
     * @return the number of character read, or -1 if nothing was left to read
     * @throws java.io.IOException if this filter cannot read the next character
     */
    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        // Every character goes through read(), so a subclass only overrides read() to filter both
        // methods. Returns -1 only when nothing was read, otherwise the count so far. Example: len
        // 5 with 3 characters left returns 3, and the next call returns -1. len 0 returns 0
        // without reading.
        int i = 0;
        while (i < len) {
            int c = read();
            if (c == -1) {
                if (i == 0) {
                    return -1;
                } else {
                    return i;
                }
            }
            cbuf[off + i] = (char) c;
            i++;
        }

        return len;
    }

    /**
     * Skips characters by reading them through {@link #read()}.
     *
     * @param n the number of character to skip
     * @return the true number of character skipped
     * @throws java.io.IOException if this filter cannot read the next character
     */
    @Override
    public final long skip(long n) throws IOException {
        // A negative count is rejected rather than treated as zero. Stops early at end of stream:
        // skip(10) with 4 characters left returns 4.
        if (n < 0) {
            throw new IllegalArgumentException("skip value is negative");
        }
        long i = 0;
        while (i < n) {
            int c = read();
            if (c == -1) {
                return i;
            } else {
                i++;
            }
        }
        return n;
    }

    /**
     * Sets whether the implementing filter reader has previously been initialized.
     *
     * @param newInitialized the new value (true or false)
     */
    protected final void setInitialized(boolean newInitialized) {
        this.initialized = newInitialized;
    }

    /**
     * Is the implementing filter reader initialized?
     *
     * @return the current initialization status
     */
    protected final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Sets the context.
     *
     * @param aContext the context
     */
    public final void setContext(CommandContext aContext) {
        this.context = aContext;
    }

    /**
     * Returns the context.
     *
     * @return the context
     */
    protected final CommandContext getContext() {
        return this.context;
    }

    /**
     * Reads the next line from the underlying reader, including its line feed.
     *
     * @return the next line or <code>null</code> if there is nothing left to read
     * @throws IOException if reading fails
     */
    protected final String readLine() throws IOException {
        // Reads from in directly, bypassing this filter's read(). The line feed stays in the
        // result, so "\r\n" endings keep both characters, and a last line without one is returned
        // as it is. End of stream before any character gives null, never an empty string.
        int next = this.in.read();
        if (next == -1) {
            return null;
        } else {
            StringBuffer line = new StringBuffer();
            while (next != -1) {
                line.append((char) next);

                if (next == '\n') {
                    break;
                }

                next = this.in.read();
            }

            return line.toString();
        }
    }

    /**
     * Reads a chunk from the underlying reader.
     *
     * @return the chunk read
     * @throws IOException if reading fails
     */
    protected final String readChunk() throws IOException {
        // Also reads from in directly, not through read().
        return IoUtil.readString(this.in, BUFFER_SIZE);
    }
}
