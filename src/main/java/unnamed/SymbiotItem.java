package unnamed;

/**
 * A summon kept in a symbiot's slot (SymbiotInventory): a SummonData that is active or not, and that
 * the interface shows by its fields.
 */
public class SymbiotItem extends SummonData implements FieldProvider {
    public static final String NAME_FIELD = "name";
    public static final String HP_FIELD = "currentHp";
    public static final String LEVEL_FIELD = "level";
    public static final String ACTIVE_FIELD = "active";
    /**
     * getFields hands out this array itself; writing into it changes the fields of every item.
     */
    public static final String[] FIELDS = {NAME_FIELD, HP_FIELD, LEVEL_FIELD, ACTIVE_FIELD};

    /**
     * False for each new item until setActive is called.
     */
    private boolean active;

    public SymbiotItem(final short typeId, final String name, final int currentHp, final long currentXP,
                       final short cappedLevel) {
        super(typeId, name, currentHp, currentXP, cappedLevel);
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // A null or unknown name gives null; names match by exact case.
        if (NAME_FIELD.equals(name)) {
            return this.getName();
        }
        if (HP_FIELD.equals(name)) {
            return this.getCurrentHp();
        }
        if (LEVEL_FIELD.equals(name)) {
            return this.getLevel();
        }
        if (ACTIVE_FIELD.equals(name)) {
            return this.active;
        }
        return null;
    }
}
