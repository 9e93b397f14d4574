/*
 * A filter that, for each index it is asked about, records the group's id for that index in the
 * screen's table and always accepts.
 */
package unnamed;

/** Bind an entity index. */
  class EntityBinding implements IntFilter {

    final FilterGroup entity;
    final EntityRegistry2 screen;

    EntityBinding(EntityRegistry2 screen, FilterGroup gbFiltersViewEntity) {
      this.screen = screen;
      entity = gbFiltersViewEntity;
    }

    @Override
    public boolean accepts(int entityIndex) {

      screen.entityIndex.set(entityIndex, entity.getId());

      return true;
    }
  }
