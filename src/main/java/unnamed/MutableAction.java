package unnamed;

/**
 * A guild rank filled in field by field, as DataSerializer.decodeAction reads it.
 */
public class MutableAction extends FightAction {

    /**
     * The id is fixed here; name, value and type are set afterwards, one field at a time.
     */
    public MutableAction(final long id) {
        super(id);
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setValue(final long value) {
        this.value = value;
    }

    public void setType(final short type) {
        this.type = type;
    }
}
