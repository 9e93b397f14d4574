/*
 * Holds the global singleton registry of FilterGroups keyed by id. It also keeps a secondary index
 * from target keys to group ids, so getByIndex resolves a target to its group through two lookups.
 */
package unnamed;

public class EntityRegistry2 {

   public static final EntityRegistry2 INSTANCE = new EntityRegistry2();
   private final IntMap<FilterGroup> entitiesById = new IntMap<FilterGroup>();
   final IntIntMap entityIndex = new IntIntMap();

   public void register(FilterGroup entity) {
      this.entitiesById.put(entity.getId(), entity);
      // Indexes each of the group's targets to the group id (EntityBinding accepts every target).
      entity.containsTarget(new EntityBinding(this, entity));
   }

   public FilterGroup getById(int id) {
      return this.entitiesById.get(id);
   }

   /**
    * Hands every stored group to the collector via forEachValue; this method removes nothing
    * itself.
    */
   public void removeIf(Acceptor<FilterGroup> collector) {
      this.entitiesById.forEachValue(collector);
   }

   /**
    * The index is first mapped to a group id through entityIndex, and that id is then looked up in
    * entitiesById.
    */
   public FilterGroup getByIndex(int index) {
      return this.getById(this.entityIndex.get(index));
   }
}
