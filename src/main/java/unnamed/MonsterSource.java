/*
 * A spawn source for a single monster, ranked MOB and reported as SpawnType.MONSTER.
 */
package unnamed;

public class MonsterSource extends EntitySource {
    private int monsterId;

    public MonsterSource(int mapId, int boxCellId, int monsterId, int boxType, int eliteType, boolean isArena) {
        super(mapId, boxCellId, boxType, eliteType, isArena, Rank.MOB);
        this.monsterId = monsterId;
    }

    @Override
    public String getSourceName() {
        // The name comes from the localization lookup, called with 38 and the monster id.
        return LocalizationManager.getInstance().getText(38, monsterId);
    }

    @Override
    public SpawnType getEntityType() {
        return SpawnType.MONSTER;
    }
}
