package unnamed;

/**
 * An entity of the game world (a character, a protector, a pet): its ids, its nation and
 * faction, the zone it stands in, and its progress (count, experience, level, rank).
 */
public abstract class GameEntity implements FilterSubject {
    protected int id;
    /**
     * The uid can be set after construction, while the id is fixed by the constructor.
     */
    protected long uid;
    protected int nationId;
    protected int nativeNationId;
    /**
     * -1, not 0, means no faction, so entities start at -1.
     */
    protected int factionId = -1;
    protected Zone zone;
    protected int count;
    protected long experience;
    protected short level;
    protected short rank;

    /**
     * Leaves id at 0.
     */
    protected GameEntity() {
    }

    protected GameEntity(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(final long uid) {
        this.uid = uid;
    }

    /**
     * The nation the entity belongs to now (0 when none).
     */
    public int getNationId() {
        return nationId;
    }

    public void setNationId(final int nationId) {
        this.nationId = nationId;
    }

    /**
     * The territory the entity guards: none for an entity in general; a protector
     * (CharacterEntity) answers its own.
     */
    public Territory getTerritory() {
        // Callers must handle null: only entities that override this guard a territory.
        return null;
    }

    /**
     * The nation the entity belongs to now, as the client knows it (LocaleKey), null when it has
     * none or the nation is not known yet.
     */
    public ClientNation getContext() {
        // Looked up on each call, so a nation change shows at once; null for a nation LocaleKey
        // does not know.
        return LocaleKey.NATIONS.getNation(nationId);
    }

    /**
     * The nation the entity was born in (0 when none); it stays when the entity changes nation.
     */
    public int getNativeNationId() {
        return nativeNationId;
    }

    public void setNativeNationId(final int nativeNationId) {
        this.nativeNationId = nativeNationId;
    }

    /**
     * The faction of the entity, -1 when it has none.
     */
    public int getFactionId() {
        return factionId;
    }

    public void setFactionId(final int factionId) {
        this.factionId = factionId;
    }

    public Zone getZone() {
        return zone;
    }

    public void setZone(final Zone zone) {
        this.zone = zone;
    }

    public int getCount() {
        return count;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(final long experience) {
        this.experience = experience;
    }

    public short getLevel() {
        return level;
    }

    public void setLevel(final short level) {
        this.level = level;
    }

    public short getRank() {
        return rank;
    }

    public void setRank(final short rank) {
        this.rank = rank;
    }

    /**
     * The satisfaction state the entity stands in (TargetSatisfaction reads its id); a protector's
     * character tells its own (CharacterEntity).
     */
    public RenderState getDefinition() {
        // Entities that do not override this report UNDEFINED, never null.
        return RenderState.UNDEFINED;
    }
}
