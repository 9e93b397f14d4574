/*
 * Contract for packet handlers: handling messages and reader-based requests, reporting a type,
 * visiting long lists.
 */
package unnamed;

import java.io.IOException;

public interface PacketHandler {

    void handleMessage(AnimationTarget message);

    void handleRequest(ByteReader reader);

    void readFrom(DataWriter writer) throws IOException;

    int getType();

    void visit(LongList list);
}
