package unnamed;

// Wraps another finder and swaps its two lookups.
final class ReversedNameFinder extends SelectorContainer {
    /**
     * Lookups call super on this object, so they use the state copied here, not the wrapped
     * finder.
     */
    ReversedNameFinder(SelectorContainer finder) {
        super();
        this.setType(finder.getType());
        copyFrom(finder);
    }

    @Override
    public String[] findNames(CommandContext ctx) {
        return super.findReversedNames(ctx);
    }

    @Override
    public String[] findReversedNames(CommandContext ctx) {
        return super.findNames(ctx);
    }
}
