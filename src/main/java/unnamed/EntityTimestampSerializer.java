/*
 * Stores a connection entity's timestamp as one eight-byte long; reading replaces the timestamp
 * and also nulls timestampCache.
 */
package unnamed;

import java.nio.ByteBuffer;

class EntityTimestampSerializer extends PartBufferCodec {

    final ConnectionEntity entity;

    EntityTimestampSerializer(ConnectionEntity entity, int version) {
        super(version);
        this.entity = entity;
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putLong(entity.timestamp);
    }

    @Override
    public void read(ByteBuffer buffer, int version) {
        entity.timestamp = buffer.getLong();
        entity.timestampCache = null;
    }
}
