package unnamed;

/**
 * The item registry's listener of a category filter: each category the registry tells of becomes
 * an entry of the filter (EntityCreationListener).
 */
class CategoryListener extends EntityCreationListener {

    /**
     * All behaviour comes from EntityCreationListener; this class only binds it to the model.
     */
    CategoryListener(final CategoryFilterModel model) {
        super(model);
    }
}
