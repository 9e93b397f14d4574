package unnamed;

import java.nio.ByteBuffer;

import com.bratenor.wakfu.client.binaryStorage.InteractiveElementTemplateBinaryData;

/**
 * Reads the interactive element templates of the binary storage into an extension: each template
 * record reaches the extension (through {@link InteractiveElementTemplateConsumer}) with its
 * trigger coordinates packed into the template's interaction bytes.
 * <p>
 * The packed layout is guessed (no file reads the bytes back): the trigger count (int), then for
 * each trigger its x (int), y (int) and flags (short), in the order the record holds them,
 * big-endian. A record without triggers gives the four bytes of a zero count.
 */
public class TriggerCoordinatesStorage
{
    /**
     * Bytes one trigger takes: x and y (int each) and its flags (short), as the record reads it.
     */
    private static final int TRIGGER_SIZE = 4 + 4 + 2;

    /**
     * Loads every template record into the given extension.
     */
    public void loadTemplates(final EmptyExtension templates)
    {
        DataManager.getInstance().load(new InteractiveElementTemplateBinaryData(),
                new InteractiveElementTemplateConsumer(this, templates));
    }

    private byte[] packTriggers(final InteractiveElementTemplateBinaryData data)
    {
        final PositionedData[] triggers = data.getTriggers();
        // A null trigger array packs as a zero count, so the result is then just four bytes.
        final int count = triggers == null ? 0 : triggers.length;
        // The size is exact: two triggers take 4 + 2 * 10 = 24 bytes, so array() has no unused
        // tail.
        final ByteBuffer buffer = ByteBuffer.allocate(4 + count * TRIGGER_SIZE);
        // The count goes first so a reader knows how many ten-byte records follow; ByteBuffer
        // writes big-endian by default.
        buffer.putInt(count);
        for (int i = 0; i < count; ++i) {
            buffer.putInt(triggers[i].getX());
            buffer.putInt(triggers[i].getY());
            buffer.putShort(triggers[i].getFlags());
        }
        return buffer.array();
    }

    /**
     * The consumer's way to the storage's packing (the name it calls).
     */
    static byte[] access$000(final TriggerCoordinatesStorage storage, final InteractiveElementTemplateBinaryData data)
    {
        // The consumer is a separate class and cannot call the private packTriggers itself.
        return storage.packTriggers(data);
    }
}
