package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.bratenor.wakfu.client.binaryStorage.ArcadeDungeonBinaryData;

/**
 * Reads the arcade dungeons' records (binary storage): the dungeon id of each difficulty, filled
 * by the ladder handler, and on demand the description of one dungeon.
 */
public final class ArcadeDungeonLoader {
    public static final ArcadeDungeonLoader INSTANCE = new ArcadeDungeonLoader();

    /** The dungeon id of each difficulty, as the records give it. */
    final Map<Short, Integer> dungeonIdsByDifficulty = new HashMap<Short, Integer>();

    private ArcadeDungeonLoader() {
    }

    /**
     * The dungeon of that difficulty, or -1 when no record gave one.
     */
    public int getDungeonId(final short difficulty) {
        final Integer id = this.dungeonIdsByDifficulty.get(difficulty);
        // A difficulty no record gave returns -1 rather than null, so callers must test for it.
        return id == null ? -1 : id;
    }

    /**
     * Reads the record of one dungeon into a new description.
     *
     * @return the description, or null when the storage has no record of that id
     */
    public ArcadeDungeonDescription loadDescription(final int dungeonId) {
        // A fresh description on each call; it is dropped when the load reports no record.
        final ArcadeDungeonDescription description = new ArcadeDungeonDescription();
        final boolean found = DataManager.getInstance().load(dungeonId, new ArcadeDungeonBinaryData(),
                new ArcadeDungeonDetailsHandler(this, description));
        return found ? description : null;
    }

    ArcadeDungeonRoom createRoom(final int roomId, final float weight) {
        return new ArcadeDungeonRoom(roomId, weight);
    }
}
