/*
 * Writes and reads a summoned entity's position as two floats, its summon shape record, and one
 * symbiot id byte. write needs shape to have been built by an earlier getSize call (taken from the
 * entity's slot) or read call; read builds the shape from the buffer and installs a new,
 * suppressed SummonData slot made from it.
 */
package unnamed;

import java.nio.ByteBuffer;

class EntityStateSerializer extends PartBufferCodec {

    final SummonedEntity entity;
    private SummonRecord shape;

    EntityStateSerializer(SummonedEntity entity) {
        this.entity = entity;
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putFloat(entity.x);
        buffer.putFloat(entity.y);

        shape.write(buffer);

        if (entity.owner instanceof SymbiotOwner) {
            buffer.put(((SymbiotOwner) entity.owner).getSymbiot().getId());
        } else {
            buffer.put((byte) 0);
        }

    }

    @Override
    public void read(ByteBuffer buffer, int version) {
        entity.x = buffer.getFloat();
        entity.y = buffer.getFloat();

        shape = new SummonRecord();
        shape.read(buffer);

        entity.symbiotId = buffer.get();

        entity.slot = new SummonData();
        entity.slot.rejects(shape);
        entity.slot.setSuppressed(true);
    }

    @Override
    public int getSize() {
        shape = new SummonRecord();
        entity.slot.accepts(shape);
        // Eight bytes for the two floats, the shape's own size, and one byte for the symbiot id.
        return 8 + shape.getSize() + 1;
    }

}
