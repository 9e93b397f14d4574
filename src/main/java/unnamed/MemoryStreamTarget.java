/*
 * Collects written output in an in-memory byte buffer created in the constructor. Every call to
 * createOutputStream returns that same buffer, so everything written builds up in one place. The
 * contents can then be read back as a byte array copy, as UTF-8 text or as text in a named
 * charset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class MemoryStreamTarget extends StreamTarget
{
    public static final Logger LOGGER = Logger.getLogger(MemoryStreamTarget.class);

    /**
     * Only the starting capacity; ByteArrayOutputStream grows past 1024 as more is written.
     */
    private static final int DEFAULT_SIZE = 1024;

    private final ByteArrayOutputStream buffer;

    public MemoryStreamTarget(@NotNull URL url)
    {
        super(url);

        this.buffer = new ByteArrayOutputStream(DEFAULT_SIZE);
    }

    @Override
    OutputStream createOutputStream()
    {
        // Returns the same buffer on every call, so writes through separate streams are appended
        // rather than replaced.
        return buffer;
    }

    @Override
    boolean applyFlag(boolean flag)
    {
        return flag;
    }

    public byte[] getBytes()
    {
        return buffer.toByteArray();
    }

    public String getAsString() throws UnsupportedEncodingException
    {
        return buffer.toString("UTF-8");
    }

    public String getStringWithCharset(String charsetName) throws UnsupportedEncodingException
    {
        // An unknown charset name raises UnsupportedEncodingException.
        return buffer.toString(charsetName);
    }

    @Override
    protected String getTypeName()
    {
        return "Memory";
    }

}
