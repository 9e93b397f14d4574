/*
 * Contract for reading a request from a ByteReader and writing a response to a DataWriter.
 */
package unnamed;

import java.io.IOException;

public interface PacketHandler4 {
    void onRequest(ByteReader buffer);

    void onResponse(DataWriter output) throws IOException;
}
