package unnamed;

/**
 * Base of the random generators: they can be copied with their state.
 */
public abstract class AbstractGenerator implements Cloneable {
    protected AbstractGenerator() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so arrays or objects a subclass holds stay shared
        // between the copies.
        return super.clone();
    }
}
