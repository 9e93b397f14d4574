package unnamed;

import java.io.IOException;

/**
 * An effect that can be read from a ByteReader, copied and written back to a DataWriter.
 */
public interface ItemEffect {
    void readFrom(ByteReader reader);

    ItemEffect clone();

    byte getKind();

    boolean isValid();

    boolean isReady();

    void writeTo(DataWriter writer) throws IOException;
}
