package unnamed;

/**
 * A list filter that leaves each entry as it is.
 */
public class PassthroughFilter extends ItemFilter {

    /**
     * Empty body: every entry passes through unchanged.
     */
    @Override
    public void apply(final ListEntry entry) {
    }
}
