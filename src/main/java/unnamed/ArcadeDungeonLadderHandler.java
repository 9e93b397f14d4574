/*
 * For each arcade dungeon record, registers a survival ladder keyed by the record's difficulty,
 * then stores the dungeon id under that difficulty in the loader's shared map.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ArcadeDungeonBinaryData;

class ArcadeDungeonLadderHandler implements ParamBinaryHandler<ArcadeDungeonBinaryData> {

    final ArcadeDungeonLoader owner;

    ArcadeDungeonLadderHandler(ArcadeDungeonLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(ArcadeDungeonBinaryData data) {
        LadderManager.INSTANCE.addLadder(new ItemSlot(data.getDifficulty(), LadderType.SURVIVAL, Short.MAX_VALUE));
        this.owner.dungeonIdsByDifficulty.put(data.getDifficulty(), data.getId());
    }
}
