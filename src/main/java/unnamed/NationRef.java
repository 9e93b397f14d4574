package unnamed;

/**
 * A nation as the interface's lists show it, by its id: its fields are its id and its name.
 * The nation views (EightAllianceView, TerritoryStats) add their own fields to these.
 */
public class NationRef extends BaseDataProvider {
    public static final String ID = "id";
    public static final String NAME = "name";
    /**
     * getFields returns this same array for every instance; views with more fields supply their
     * own.
     */
    public static final String[] FIELDS = new String[] { ID, NAME };

    protected final int nationId;

    public NationRef(final int nationId) {
        this.nationId = nationId;
    }

    public int getNationId() {
        return this.nationId;
    }

    public int getId() {
        return this.getNationId();
    }

    @Override
    public String[] getFields() {
        return NationRef.FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        // A null field name throws NullPointerException; an unknown name gives null.
        if (fieldName.equals(ID)) {
            return this.nationId;
        }
        if (fieldName.equals(NAME)) {
            return ServerContext.INSTANCE.getNationName(this.nationId);
        }
        return null;
    }
}
