package unnamed;

/**
 * Hands out the markup builders the tooltips and names are written with: a fresh, empty builder
 * on each call, which the caller finishes into its text.
 */
public final class MarkupFactory {
    public MarkupBuilder create() {
        return new MarkupBuilder();
    }

    /**
     * Same as create: every call gives its own builder, never a shared one.
     */
    public MarkupBuilder createBuilder() {
        return this.create();
    }

    /** A fresh builder (create), under the name the item tooltips take one by. */
    public MarkupBuilder checkOut() {
        return this.create();
    }
}
