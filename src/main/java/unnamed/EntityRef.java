/*
 * Holds an entity's id and name for its owning container and exposes them as data fields keyed
 * "id" and "name". Two refs are equal when their classes and ids match; the name plays no part, so
 * refs with one id but different names count as the same key in sets and maps.
 */
package unnamed;

public class EntityRef extends BaseDataProvider implements ScopeRef {
    private final long id;
    private final String m_name;
    public static final String ID_KEY = "id";
    public static final String NAME_KEY = "name";
    final EntityRefContainer owner;

    public EntityRef(EntityRefContainer owner, long entityId, String entityName) {
        this.owner = owner;
        this.id = entityId;
        this.m_name = entityName;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.m_name;
    }

    @Override
    public String[] getFields() {
        return null;
    }

    @Override
    public Object getFieldValue(String name) {
        // The id comes back boxed as a Long; any key other than the two constants yields null.
        if (name.equals(ID_KEY)) {
            return this.id;
        }
        if (name.equals(NAME_KEY)) {
            return this.m_name;
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EntityRef other = (EntityRef) obj;
        if (this.id != other.id) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves.
        return (int) (this.id ^ (this.id >>> 32));
    }
}
