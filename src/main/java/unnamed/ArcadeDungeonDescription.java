package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the client knows of one arcade dungeon, filled from its binary record by
 * ArcadeDungeonDetailsHandler: its limits (time limit and number of players), its rooms, its bosses
 * and its waves of monsters, in the record's order.
 */
public class ArcadeDungeonDescription {
    /**
     * Both limits stay 0 until setLimits is called.
     */
    private int timeLimit;
    private int maxPlayers;
    private final List<ArcadeDungeonRoom> rooms = new ArrayList<ArcadeDungeonRoom>();
    private final List<BossEntry> bosses = new ArrayList<BossEntry>();
    private final List<EntryGroup> waves = new ArrayList<EntryGroup>();
    private boolean bossesWithoutRooms;

    public void setLimits(final int timeLimit, final int maxPlayers) {
        this.timeLimit = timeLimit;
        this.maxPlayers = maxPlayers;
    }

    public void addRoom(final ArcadeDungeonRoom room) {
        this.rooms.add(room);
    }

    /**
     * @param withoutRooms true when the dungeon has no rooms, so its bosses are all there is to
     *                     it; the flag of the last boss added is kept
     */
    public void addBoss(final BossEntry boss, final boolean withoutRooms) {
        this.bosses.add(boss);
        // Overwritten on each call, so only the last boss's flag counts; with no boss it stays
        // false.
        this.bossesWithoutRooms = withoutRooms;
    }

    public void addWave(final EntryGroup wave) {
        this.waves.add(wave);
    }

    public int getTimeLimit() {
        return this.timeLimit;
    }

    public int getMaxPlayers() {
        return this.maxPlayers;
    }

    public List<ArcadeDungeonRoom> getRooms() {
        // Read-only views: they follow later additions but refuse changes.
        return Collections.unmodifiableList(this.rooms);
    }

    public List<BossEntry> getBosses() {
        return Collections.unmodifiableList(this.bosses);
    }

    public List<EntryGroup> getWaves() {
        return Collections.unmodifiableList(this.waves);
    }

    public boolean isBossesWithoutRooms() {
        return this.bossesWithoutRooms;
    }
}
