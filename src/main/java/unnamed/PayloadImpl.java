package unnamed;

import java.util.ArrayList;

/**
 * A haven-world model as the server sends it (StatusPacket7) and BinarySerializer reads and
 * writes it: its type id, the haven world it belongs to, its instance id, its buildings and the
 * boxes it covers. No file gives model types beyond their short id, so the model keeps the id.
 */
public class PayloadImpl {
    private final short typeId;
    private final Haven haven;
    private final int instanceId;
    /**
     * Buildings and boxes are kept in the order added. The write methods hand them on in that
     * order, so the order of the add calls is the order of the output.
     */
    private final ArrayList<GameEntity3> entities = new ArrayList<GameEntity3>();
    private final ArrayList<Bounds> bounds = new ArrayList<Bounds>();

    public PayloadImpl(final short typeId, final Haven haven, final int instanceId) {
        this.typeId = typeId;
        this.haven = haven;
        this.instanceId = instanceId;
    }

    public short getTypeId() {
        return this.typeId;
    }

    public Haven getHaven() {
        return this.haven;
    }

    public int getInstanceId() {
        return this.instanceId;
    }

    public void addEntity(final GameEntity3 entity) {
        this.entities.add(entity);
    }

    public void addBounds(final Bounds box) {
        this.bounds.add(box);
    }

    /**
     * Hands each building to the writer, in the order they were added.
     */
    public void writeEntities(final BuildingSerializer writer) {
        // The writer is called once per building. With no buildings it is never called.
        for (final GameEntity3 entity : this.entities) {
            writer.accept(entity);
        }
    }

    /**
     * Hands each box to the writer, in the order they were added.
     */
    public void writeBounds(final BoundsWriter writer) {
        // The writer is called once per box. With no boxes it is never called.
        for (final Bounds box : this.bounds) {
            writer.accept(box);
        }
    }
}
