/*
 * Eagerly created singleton that fetches localized error messages and error details by code from
 * LocalizationManager, and holds one CompactingBuffer that callers can compact on demand.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MessageCatalog
{
    private static final Logger log = Logger.getLogger(MessageCatalog.class);

    private static final MessageCatalog instance = new MessageCatalog();
    private final CompactingBuffer buffer = new CompactingBuffer();

    public static MessageCatalog getInstance()
    {
        return MessageCatalog.instance;
    }

    /**
     * Private, so getInstance is the only way to reach the catalog.
     */
    private MessageCatalog()
    {
    }

    public String getErrorMessage(final int code)
    {
        // Message and detail lookups differ only in the first argument, 128 versus 129, and pass
        // the same code.
        return LocalizationManager.getInstance().getString(128, code);
    }

    public String getErrorDetail(final int code)
    {
        return LocalizationManager.getInstance().getString(129, code);
    }

    public void compactBuffer()
    {
        this.buffer.compact();
    }

    public int identity(final int code)
    {
        return code;
    }
}
