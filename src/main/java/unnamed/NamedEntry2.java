/*
 * Wraps a managed entity with its id and factory, and describes itself by the given name.
 */
package unnamed;

public final class NamedEntry2 extends ObjectHolder<ManagedEntity> {

    private String name;

    public NamedEntry2(ManagedEntity object, int id, EntityFactory<ManagedEntity> factory, String name) {
        super(id, object, factory);
        this.name = name;
    }

    @Override
    public String describe() {
        return name;
    }
}
