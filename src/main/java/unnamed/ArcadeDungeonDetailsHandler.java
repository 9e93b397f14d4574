/*
 * Fills an arcade dungeon description from one binary record. It sets the time and player limits
 * first, then adds the rooms built by the loader, then the bosses, then the waves.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ArcadeDungeonBinaryData;

class ArcadeDungeonDetailsHandler implements ParamBinaryHandler<ArcadeDungeonBinaryData> {

    final ArcadeDungeonDescription view;
    final ArcadeDungeonLoader owner;

    ArcadeDungeonDetailsHandler(ArcadeDungeonLoader owner, ArcadeDungeonDescription view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void handle(ArcadeDungeonBinaryData data) {
        this.view.setLimits(data.getTimeLimit(), data.getMaxPlayers());
        for (Placement4 room : data.getRooms()) {
            this.view.addRoom(this.owner.createRoom(room.getId(), room.getWeight()));
        }
        for (BossEntry boss : data.getBosses()) {
            // Each boss also receives whether the record lists no rooms at all.
            this.view.addBoss(boss, ArrayTools.isEmpty(data.getRooms()));
        }
        for (EntryGroup wave : data.getWaves()) {
            this.view.addWave(wave);
        }
    }
}
