/*
 * Holds the client's bags in a map keyed by bag id and passes bag and container events to an
 * ordered list of listeners. addBag and removeBag update the map, register or unregister this
 * model on the bag, and then notify every listener. notifyPreUpdate and notifyPostUpdate forward
 * container updates through the same loop. clear runs each bag through a shared filter before
 * dropping the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class BagInventoryModel implements BagInventory, Key {
   private static final Acceptor<GroupRepository> EMPTY_BAG = new ClearContainerFilter();
   private final List<BagChangeListener> listeners = new ArrayList<>();
   private final LongMap<GroupRepository> bags = new LongMap<>();

   /**
    * The logger is the first listener, so every bag and item event is logged.
    */
   BagInventoryModel() {
      this.addListener(new BagInventoryLogger());
   }

   @Override
   public boolean hasBag(Acceptor<GroupRepository> acceptor) {
      return this.bags.forEachValue(acceptor);
   }

   @Override
   public GroupRepository getBag(long bid) {
      return this.bags.get(bid);
   }

   /**
    * The bag goes into the map and gets this model registered before listeners hear of it, so
    * onEventBegin handlers can already find it with getBag.
    */
   void addBag(GroupRepository bag) {
      this.bags.put(bag.getId(), bag);
      bag.register(this);
      this.notifyBagAdded(bag);
   }

   /**
    * The bag leaves the map before listeners are told, so during onEventEnd getBag no longer
    * returns it.
    */
   void removeBag(GroupRepository bag) {
      this.bags.remove(bag.getId());
      bag.unregister(this);
      this.notifyBagRemoved(bag);
   }

   /**
    * Each bag is passed to EMPTY_BAG before the map is emptied; no bag-removed notification is
    * sent from here.
    */
   void clear() {
      this.bags.forEachValue(EMPTY_BAG);
      this.bags.clear();
   }

   private void notifyBagAdded(GroupRepository bag) {
      int i = 0;

      // The size is read once, so a listener added during a notification is first called on the
      // next event.
      for(int n = this.listeners.size(); i < n; ++i) {
         this.listeners.get(i).onEventBegin(bag);
      }

   }

   private void notifyBagRemoved(GroupRepository bag) {
      int i = 0;

      for(int n = this.listeners.size(); i < n; ++i) {
         this.listeners.get(i).onEventEnd(bag);
      }

   }

   @Override
   public void notifyPreUpdate(Item9 container) {
      int i = 0;

      for(int n = this.listeners.size(); i < n; ++i) {
         this.listeners.get(i).onResponseBegin(container);
      }

   }

   @Override
   public void notifyPostUpdate(Item9 container) {
      int i = 0;

      for(int n = this.listeners.size(); i < n; ++i) {
         this.listeners.get(i).onResponseEnd(container);
      }

   }

   @Override
   public boolean addListener(BagChangeListener listener) {
      // A listener already in the list is refused and false is returned, so no listener is called
      // twice per event.
      return !this.listeners.contains(listener) && this.listeners.add(listener);
   }

   @Override
   public boolean removeListener(BagChangeListener listener) {
      return this.listeners.remove(listener);
   }

   @Override
   public String toString() {
      return "BagInventoryModel{, m_bags=" + this.bags.size() + '}';
   }
}
