package unnamed;

/**
 * How a reference item looks once equipped: the graphic it adds to its wearer.
 */
public final class ItemVisual {

    /**
     * Fixed at construction; a different look needs a new instance.
     */
    private final int gfxId;

    public ItemVisual(final int gfxId) {
        this.gfxId = gfxId;
    }

    public int getGfxId() {
        return this.gfxId;
    }
}
