package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * Where the content of a URL is copied to: {@link #transfer()} reads the URL and writes what it
 * reads into the subclass's output stream ({@link #createOutputStream()}); the subclass then has
 * the last word on the outcome ({@link #applyFlag(boolean)}: a target that keeps its data
 * elsewhere may commit or drop it there). {@link #getTypeName()} names the kind of target in
 * messages.
 */
public abstract class StreamTarget
{
    private static final Logger LOGGER = Logger.getLogger(StreamTarget.class);

    /**
     * Copy buffer size in bytes; a 10,000-byte URL takes at least three reads.
     */
    private static final int CHUNK_SIZE = 4096;

    private final URL url;
    private long transferred;

    protected StreamTarget(@NotNull URL url)
    {
        this.url = url;
    }

    public final URL getUrl()
    {
        return this.url;
    }

    /** Bytes copied by the last transfer. */
    public final long getTransferred()
    {
        return this.transferred;
    }

    /** The stream that receives the URL's content. */
    abstract OutputStream createOutputStream() throws IOException;

    /** Gives the outcome of a transfer, once it has ended (true: every byte was copied). */
    abstract boolean applyFlag(boolean flag);

    protected abstract String getTypeName();

    /**
     * Copies the URL's content into the target's stream; false when the URL can't be read or the
     * stream can't be written.
     */
    public boolean transfer()
    {
        // Reset first, so a failed transfer reports only the bytes it copied this time.
        this.transferred = 0L;
        boolean ok;
        // Only the input is closed here; the output stream is left to the subclass to close.
        try (InputStream in = this.url.openStream())
        {
            final OutputStream out = createOutputStream();
            final byte[] chunk = new byte[CHUNK_SIZE];
            int read;
            while ((read = in.read(chunk)) != -1)
            {
                out.write(chunk, 0, read);
                this.transferred += read;
            }
            // Flushed before success is reported, so bytes buffered in the stream reach the
            // target.
            out.flush();
            ok = true;
        }
        catch (final IOException e)
        {
            LOGGER.warn("Transfert impossible de " + this.url + " vers " + this, e);
            ok = false;
        }
        // Reached on success and on IOException alike; the subclass's answer is what transfer
        // returns.
        return applyFlag(ok);
    }

    @Override
    public String toString()
    {
        return getTypeName() + "[" + this.url + "]";
    }
}
