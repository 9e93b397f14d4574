/*
 * Holds one placed building: its definition, unique id, creation date, position, equipped item id
 * and the elements stored in it, keyed by uid. The interface getters map onto these fields:
 * getExperience gives the creation date, getLevel and getRank give x and y, and setLevel and
 * setRank move it. getCount gives the equipped item id, as getOwnerId does. Elements are added and
 * removed by uid, and isActive reports true while the building holds at least one element.
 */
package unnamed;

class BuildingModel implements GameEntity3
{
    private final SpellTemplate definition;
    private final long uid;
    private final long creationDate;
    private short posX;
    private short posY;
    private int equippedItemId;
    private final LongMap<UniqueEntity> elements;

    BuildingModel(final SpellTemplate m_definition, final long m_uid, final int equippedItemId, final long m_creationDate, final short m_x, final short m_y) {
        super();
        this.definition = m_definition;
        this.uid = m_uid;
        this.equippedItemId = equippedItemId;
        this.creationDate = m_creationDate;
        this.posX = m_x;
        this.posY = m_y;
        // A definition flagged as having no elements gets a map sized for zero entries.
        this.elements = (this.definition.hasNoElements() ? new LongMap(0) : new LongMap());
    }

    @Override
    public SpellTemplate getInventory() {
        return this.definition;
    }

    /** The building's definition (getInventory). */
    SpellTemplate getTemplate() {
        return this.getInventory();
    }

    /** The id a placement of the building carries after its definition: its equipped item id. */
    int getOwnerId() {
        return this.equippedItemId;
    }

    @Override
    public long getUid() {
        return this.uid;
    }

    @Override
    public long getExperience() {
        return this.creationDate;
    }

    @Override
    public short getLevel() {
        return this.posX;
    }

    @Override
    public short getRank() {
        return this.posY;
    }

    @Override
    public void setLevel(final short posX) {
        this.posX = posX;
    }

    @Override
    public void setRank(final short posY) {
        this.posY = posY;
    }

    @Override
    public boolean isActive() {
        return !this.elements.isEmpty();
    }

    @Override
    public UniqueEntity findById(final long id) {
        return this.elements.get(id);
    }

    @Override
    public boolean fill(final Acceptor<UniqueEntity> acceptor) {
        // Passes on forEachValue's own result unchanged.
        return this.elements.forEachValue(acceptor);
    }

    void addElement(final UniqueEntity uniqueEntity) {
        // An element whose uid is already present replaces the earlier one.
        this.elements.put(uniqueEntity.getUid(), uniqueEntity);
    }

    void removeElement(final long id) {
        this.elements.remove(id);
    }

    @Override
    public int getCount() {
        return this.equippedItemId;
    }

    public void setEquippedItemId(final int equippedItemId) {
        this.equippedItemId = equippedItemId;
    }

    @Override
    public String toString() {
        // Elements are shown only by their count.
        return "BuildingModel{m_definition=" + this.definition + ", m_uid=" + this.uid + ", m_creationDate=" + this.creationDate + ", m_x=" + this.posX + ", m_y=" + this.posY + ", m_equippedItemId=" + this.equippedItemId + ", m_elements=" + this.elements.size() + '}';
    }
}
