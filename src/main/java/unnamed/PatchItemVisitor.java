package unnamed;

/**
 * Adds the enabled patch definitions of the registry (the category of {@link ActionTarget#PATCH})
 * to the catalogue's patch category.
 */
class PatchItemVisitor implements Acceptor<HavenBuildingDefinition> {
    /** The catalogue the patches are listed in. */
    final CategoryBoard board;
    final ItemGroupFields category;

    PatchItemVisitor(final CategoryBoard board, final ItemGroupFields category) {
        this.board = board;
        this.category = category;
    }

    @Override
    public boolean accept(final HavenBuildingDefinition definition) {
        // Disabled definitions and those of any other category are passed over. The category is
        // compared by its id.
        if (definition.isEnabled() && SidoaTypeHelper.getCategory(definition) == ActionTarget.PATCH.getId()) {
            CategoryBoard.addItem(definition, ActionTarget.PATCH, this.category);
        }
        // Always true, so every definition is visited.
        return true;
    }
}
