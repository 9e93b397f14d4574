/*
 * Converts payloads, entities, bounds and entity keys to and from bytes; the ByteBuffer-based
 * methods use ByteBuffer's default big-endian order. serialize writes the type id, haven and
 * instance id, then a count-prefixed entity block and a count-prefixed bounds block. deserialize
 * reads the same fields in the same order and calls readEntity or readBounds once per counted
 * record. Each reader must consume exactly what its writer produced, so any change to a field's
 * order or width has to be made on both sides together.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class BinarySerializer {

    private final static Logger LOG = Logger.getLogger(BinarySerializer.class);

    public static byte[] serialize(PayloadImpl src) {
        ByteArrayBuilder buffer = new ByteArrayBuilder();
        buffer.writeShort(src.getTypeId());
        Haven.write(src.getHaven(), buffer);
        buffer.putInt(src.getInstanceId());

        // The count and the data both come from the same collector after writeEntities has filled
        // it, so the prefix always describes the bytes that follow it.
        BuildingSerializer entities = new BuildingSerializer();
        src.writeEntities(entities);
        buffer.putInt(entities.getCount());
        buffer.writeBytes(entities.getData());

        BoundsWriter boundsWriter = new BoundsWriter();
        src.writeBounds(boundsWriter);
        buffer.putInt(boundsWriter.getCount());
        buffer.writeBytes(boundsWriter.getData());

        return buffer.toArray();
    }

    public static PayloadImpl deserialize(ByteBuffer buffer) {
        short tmpValue = buffer.getShort();
        // Java evaluates arguments left to right, so the haven is read before the instance id,
        // which matches serialize's write order.
        PayloadImpl toload = PayloadFactory.create(tmpValue, Haven.read(buffer), buffer.getInt());

        int numberOfEntity = buffer.getInt();
        for(int i=0; i<numberOfEntity; ++i) {
            toload.addEntity(readEntity(buffer));
        }

        int numberOfBounds = buffer.getInt();
        for(int i=0; i<numberOfBounds; ++i) {
            toload.addBounds(readBounds(buffer));
        }

        return toload;
    }

    public static byte[] serializeBounds(Bounds source) {
        // Six shorts at 2 bytes each fill exactly 12 bytes, and readBounds reads six shorts back
        // in this same order.
        ByteBuffer result = ByteBuffer.allocate(12);
        result.putShort(source.getMinX());
        result.putShort(source.getMinY());
        result.putShort(source.getMaxX());
        result.putShort(source.getMaxY());
        result.putShort(source.getMinZ());
        result.putShort(source.getMaxZ());

        return result.array();
    }

    public static byte[] serializeEntity(GameEntity3 src) {
        ByteArrayBuilder buffer = new ByteArrayBuilder();
        buffer.writeBytes(serializeEntityHeader(src));

        BuildingElementCollector filler = new BuildingElementCollector();
        src.fill(filler);
        buffer.putInt(filler.getNumber());
        buffer.append(filler.getElements());

        return buffer.toArray();
    }

    public static byte[] serializeEntityHeader(GameEntity3 src) {
        // 2 + 8 + 4 + 8 + 2 + 2 = 26 bytes, filled exactly, so array() carries no trailing zero
        // bytes; readEntityHeader reads the fields in the same order.
        ByteBuffer result = ByteBuffer.allocate(26);

        result.putShort(src.getInventory().getTypeId());
        result.putLong(src.getUid());
        result.putInt(src.getCount());
        result.putLong(src.getExperience());
        result.putShort(src.getLevel());
        result.putShort(src.getRank());
        // Pas d'indécateur sur les relations, à faire à la main suivant les données qu'on veut.

        return result.array();
    }

    public static byte[] serializeKey(UniqueEntity src) {
        // Two longs: uid then the key's second long, 16 bytes, matching readKey.
        ByteBuffer result = ByteBuffer.allocate(16);
        result.putLong(src.getUid());
        result.putLong(src.getLevel());

        return result.array();
    }

    public static Bounds readBounds(ByteBuffer src) {
        return new BoundsImpl(src.getShort(), src.getShort(), src.getShort(), src.getShort(), src.getShort(), src.getShort());
    }

    public static GameEntity3 readEntity(ByteBuffer src) {
        // The cast holds because readEntityHeader always builds a BuildingModel; after the header
        // come an int relation count and that many 16-byte keys.
        BuildingModel entity =(BuildingModel)readEntityHeader(src);

        int numberOfRelations = src.getInt();
        for(int i=0; i<numberOfRelations; ++i) {
            entity.addElement(readKey(src));
        }

        return entity;
    }

    public static GameEntity3 readEntityHeader(ByteBuffer src) {
        short tmpValue = src.getShort();
        // The arguments are read left to right: short type id, long, int, long, short, short,
        // which mirrors serializeEntityHeader.
        return new BuildingModel(
            TypeRegistry.INSTANCE.getEntityType(tmpValue), src.getLong(), src.getInt(),
                src.getLong(), src.getShort(), src.getShort()
        );
    }

    private static EntityKeyImpl readKey(ByteBuffer src) {
        return new EntityKeyImpl(src.getLong(), src.getLong());
    }
}
