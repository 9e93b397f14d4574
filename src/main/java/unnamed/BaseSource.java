package unnamed;

/**
 * Base of the sources whose items are drawn with a nine-part ItemStyle.
 */
public abstract class BaseSource<P extends ItemStyle<P>> {
    /**
     * Only a subclass can create one; it holds no state.
     */
    protected BaseSource() {
    }
}
