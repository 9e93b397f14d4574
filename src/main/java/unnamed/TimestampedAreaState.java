/*
 * Holds a definition and a long value and persists both through a data record. It reads dimensions
 * and scale from one of two value tables, chosen by the definition. The long value goes into the
 * record's xp field, and load restores the definition by id from the pet definition manager.
 * Listener registration does nothing.
 */
package unnamed;

class TimestampedAreaState implements Combatant
{
    private ItemDefinition3 area;
    private long timestamp;
    
    TimestampedAreaState() {
        super();
    }
    
    TimestampedAreaState(final ItemDefinition3 petDefinition) {
        super();
        this.area = petDefinition;
    }
    
    @Override
    public ItemDefinition3 getModel() {
        return this.area;
    }
    
    public void setTimestamp(final long xp) {
        this.timestamp = xp;
    }
    
    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
    
    @Override
    public boolean save(final DefinitionXpData data) {
        // Requires a definition; the no-argument constructor leaves it null until load runs.
        data.definitionId = this.area.getId();
        data.xp = this.timestamp;
        return true;
    }
    
    @Override
    public void addListener(final CombatantListener listener) {
    }
    
    @Override
    public void removeListener(final CombatantListener listener) {
    }
    
    @Override
    public boolean load(final DefinitionXpData datas) {
        this.area = PetDefinitionManager.INSTANCE.getDefinition(datas.definitionId);
        this.timestamp = datas.xp;
        return true;
    }
    
    @Override
    public short getWidth() {
        return this.getLocation().readShortFor(this.timestamp);
    }
    
    @Override
    public short getHeight() {
        return this.getLocation().readShort();
    }
    
    @Override
    public float getScale() {
        // Scale uses the width looked up first, so both follow the stored value and the chosen
        // table.
        return this.getLocation().readFloat(this.getWidth(), this.timestamp);
    }
    
    @Override
    public ValueCodec getLocation() {
        // A definition with id 2 selects the high table; no definition, or any other id, selects
        // the low one.
        if (this.area != null && this.area.getId() == 2) {
            return TableHigh.getInstance();
        }
        return TableLow.getInstance();
    }
    
    public String describe() {
        final StringBuffer text = new StringBuffer();
        text.append("xp").append("(").append(this.timestamp).append(")");
        return text.toString();
    }
}
