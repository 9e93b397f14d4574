package unnamed;

import java.nio.ByteBuffer;

/**
 * Decodes one element from a stream that starts with a type tag byte. The tag selects one of nine
 * concrete subclasses, and that instance then decodes its own body. readType decodes the body in
 * its latest layout with decodeLatest, while readTyped passes an explicit version to decode. Both
 * return null either for an unknown tag or when decoding fails. The two tag tables are identical,
 * so a new subtype needs the same entry in both.
 */
public abstract class PolymorphicElement
implements BufferDecoder {
    public static PolymorphicElement readType(ByteBuffer buffer) {
        PolymorphicElement element;
        // get() advances the position, so the tag byte is consumed even when it is unknown; an
        // empty buffer throws BufferUnderflowException. A tag of 128 or more reads as a negative
        // byte and falls to the default case.
        switch (buffer.get()) {
            case 0: {
                element = new TypeZeroElement();
                break;
            }
            case 1: {
                element = new TypeOneElement();
                break;
            }
            case 2: {
                element = new ContentMessage2();
                break;
            }
            case 3: {
                element = new ContentMessage();
                break;
            }
            case 4: {
                element = new EmptyPacketSection();
                break;
            }
            case 5: {
                element = new EmptyMessageBody();
                break;
            }
            case 6: {
                element = new EmptyStreamable();
                break;
            }
            case 7: {
                element = new EmptyMessage5();
                break;
            }
            case 8: {
                element = new TypeEightElement();
                break;
            }
            // Any tag outside 0..8 ends here, with no body read.
            default: {
                return null;
            }
        }
        // A false result discards the partly filled instance; the buffer position is left wherever
        // the decoder stopped.
        boolean decoded = element.decodeLatest(buffer);
        if (!decoded) {
            return null;
        }
        return element;
    }

    /**
     * Same tag table as readType, but the body is decoded against the given version instead of the
     * latest layout.
     */
    public static PolymorphicElement readTyped(ByteBuffer stream, int version) {
        PolymorphicElement element;
        switch (stream.get()) {
            case 0: {
                element = new TypeZeroElement();
                break;
            }
            case 1: {
                element = new TypeOneElement();
                break;
            }
            case 2: {
                element = new ContentMessage2();
                break;
            }
            case 3: {
                element = new ContentMessage();
                break;
            }
            case 4: {
                element = new EmptyPacketSection();
                break;
            }
            case 5: {
                element = new EmptyMessageBody();
                break;
            }
            case 6: {
                element = new EmptyStreamable();
                break;
            }
            case 7: {
                element = new EmptyMessage5();
                break;
            }
            case 8: {
                element = new TypeEightElement();
                break;
            }
            default: {
                return null;
            }
        }
        boolean decoded = element.decode(stream, version);
        if (!decoded) {
            return null;
        }
        return element;
    }

    public abstract byte getTypeId();

    public abstract void appendTo(StringBuilder builder, String indent);
}
