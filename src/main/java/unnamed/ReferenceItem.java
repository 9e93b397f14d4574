package unnamed;

/**
 * Read-only item looked up by id, whose text comes from localisation and whose fields come from a
 * FieldSet.
 */
public class ReferenceItem extends ItemBase<ReferenceItemType> implements ItemLike {

    private final FieldSet fieldSet;

    private Part primaryPart;

    private SecondaryPart secondaryPart;

    ReferenceItem() {
        // The field set is bound to this item at construction and never replaced.
        fieldSet = new FieldSet(this);
    }

    void setPrimaryPart(Part primaryPart) {
        this.primaryPart = primaryPart;
    }

    void setSecondaryPart(SecondaryPart secondaryPart) {
        this.secondaryPart = secondaryPart;
    }

    @Override
    public ReferenceItemKind getKind() {
        return ReferenceItemKind.REFERENCE_ITEM;
    }

    public Part getPrimaryPart() {
        return primaryPart;
    }

    @Override
    public String getName() {
        // Table 15 holds names and table 16 holds descriptions, each keyed by this item's id.
        return LocalizationManager.getInstance().getText(15, getId());
    }

    @Override
    public String getDescription() {
        return LocalizationManager.getInstance().getText(16, getId());
    }

    @Override
    public String[] getFields() {
        return fieldSet.getFields();
    }

    @Override
    public Object getFieldValue(String name) {
        return fieldSet.getFieldValue(name);
    }

    @Override
    public void setField(String name, Object value) {
        // Reference items are read-only
    }

    @Override
    public void setLinkedField(String name, Object value) {
        // Reference items are read-only
    }

    @Override
    public void setCustomField(String name, Object value) {
        // Reference items are read-only
    }

    @Override
    public boolean isFieldDefined(String name) {
        // Returns false for every name, in line with the setters below that ignore writes.
        return false;
    }

    @Override
    public FieldSet getFieldSet() {
        return fieldSet;
    }

    /**
     * Returns whether or not this instance is listed on the current session.
     *
     * @return whether or not this instance is listed on the current session
     */
    public boolean isListed() {
        // The session must be in the game context before its list is asked; if it is not, the item
        // reports as unlisted.
        return GameContext.getInstance().contains(GemMerge.getSession()) && GemMerge.getSession().isInList(getId());
    }

    /**
     * Returns whether or not this instance is craftable by the active character
     * in the current session.
     *
     * @return whether or not this instance is craftable by the active character
     *         in the current session
     */
    @Override
    public boolean isCraftable() {
        CastCriteria criteria = getCriteria(Trigger.CRAFT);
        ActiveManager active = GameContext.getInstance().getActiveManager();
        // An item with no craft criteria is always craftable.
        return criteria == null || criteria.isValid(active, this, null, active.getCurrent());
    }

    /**
     * Returns the attached secondary part, if there is one.
     *
     * @return the attached secondary part, if there is one
     */
    public SecondaryPart getSecondaryPart() {
        return secondaryPart;
    }

    /**
     * Hands this item to the item dispatcher, or about the items linked to its
     * container when it has no contents of its own.
     */
    public void notifyLinkedItems() {
        // Returns at once when the item has no contents and no container holder.
        if (!hasContents())
            return;

        /* If there is content then it simply notifies any listeners. */
        if (getData().getContents().length != 0) {
            ItemDispatcher.INSTANCE.dispatch(this);
            return;
        }

        // This point is reached only with empty contents, so the item is held by a Container3 and
        // the links of that container are notified instead of the item.
        Holder holder = getHolder();
        if (holder instanceof Container3) {
            Container3 container = (Container3)holder;
            short id = container.getIndex();
            LinkSet links = ContainerLinks.getInstance().getLinkSet(id);
            if (links != null) {
                for (int linkedId : links.getIds()) {
                    // Each linked id is assumed to resolve to a ReferenceItem; any other entity
                    // makes the cast throw.
                    ReferenceItem reference = (ReferenceItem)EntityRegistry.getInstance().getById(linkedId);
                    ItemDispatcher.INSTANCE.dispatch(reference);
                }
            }
        }
    }

    /**
     * Returns whether this instance has contents or is held by a container.
     *
     * @return whether this instance has contents or is held by a container
     */
    @Override
    public boolean hasContents() {
        if (getData().getContents().length != 0)
            return true;

        if (getHolder() instanceof Container3)
            return true;

        return false;
    }
}
