/*
 * For each EntityEvent, builds a MapEntity from the event and the owner's model, appends it to the
 * owner's categories and indexes it by its id in categoryIndex, returning true each time.
 */
package unnamed;

/**
 * Procédure créant et enregistrant une entité pour chaque évènement reçu.
 */
class EntityCreationListener implements Filter2<EntityEvent> {
    final CategoryFilterModel owner;

    EntityCreationListener(CategoryFilterModel categoryfiltermodel) {
        this.owner = categoryfiltermodel;
    }

    @Override
    public boolean execute(EntityEvent event) {
        MapEntity mapentity = new MapEntity(event, this.owner.model);
        this.owner.categories.add(mapentity);
        this.owner.categoryIndex.put(mapentity.getId(), mapentity);
        return true;
    }
}
