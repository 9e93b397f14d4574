/*
 * Turns each decoded dungeon record into a FilterGroup, built from its id, X and Y sizes and room
 * ids, and registers it in the shared EntityRegistry2 instance.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.DungeonBinaryData;

class DungeonDataHandler implements ParamBinaryHandler<DungeonBinaryData> {
    final Owner8 owner;

    DungeonDataHandler(Owner8 owner) {
        this.owner = owner;
    }

    @Override
    public void handle(DungeonBinaryData data) {
        final int dungeonId = data.getId();
        final short dx = data.getSizeX();
        final short dy = data.getSizeY();
        FilterGroup dungeon = new FilterGroup(dungeonId, dx, dy, data.getRoomIds());
        EntityRegistry2.INSTANCE.register(dungeon);
    }
}
