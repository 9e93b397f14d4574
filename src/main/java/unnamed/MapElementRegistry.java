package unnamed;

/**
 * Registre des éléments chargés, indexés par identifiant.
 */
public class MapElementRegistry {

   public static final MapElementRegistry INSTANCE = new MapElementRegistry();

   /**
    * Caches créés pour les éléments qui en ont besoin, indexés par identifiant.
    */
   private final SparseObjectArray<NullCache> cachesById = new SparseObjectArray<NullCache>();

   /**
    * Tous les éléments chargés, indexés par identifiant.
    */
   private final SparseObjectArray<MapElement> elementsById = new SparseObjectArray<MapElement>();

   /**
    * Putting an existing id replaces the stored element. A cache is created only when the element
    * reports it needs one.
    */
   public void addElement(MapElement element) {
      int elementId = element.getId();
      // Re-adding an id replaces the element but makes a cache only if this element needs one.
      elementsById.put(elementId, element);
      if (element.needsCache()) {
         cachesById.put(elementId, new NullCache(elementId));
      }
   }

   public MapElement getElement(int id) {
      return elementsById.get(id);
   }

   public NullCache getCache(int elementId) {
      return cachesById.get(elementId);
   }

   /**
    * Appelle e sur chaque élément visible, jusqu'à ce qu'il retourne false.
    *
    * @param e Acceptor
    */
   public void forEachVisibleWhile(Acceptor<MapElement> e) {
      MapElement element;
      // Elements are visited in storage order. Returning false stops the walk early, and hidden
      // elements never reach e.
      int i = elementsById.size();
      for (int j = 0; j < i; j++) {
         element = elementsById.valueAt(j);
         if (!element.isVisible()) {
            continue;
         }
         if (!e.accept(element)) {
            return;
         }
      }
   }

   /**
    * @return le nombre d'éléments chargés
    */
   public int elementCount() {
      return elementsById.size();
   }

   /**
    * Appelle e sur chaque élément, jusqu'à ce qu'il retourne false.
    *
    * @param e Acceptor
    */
   public void forEachWhile(Acceptor<MapElement> e) {
      int i = elementsById.size();
      for (int j = 0; j < i; j++) {
         if (!e.accept(elementsById.valueAt(j))) {
            return;
         }
      }
   }

   /**
    * Indique si un élément chargé possède l'un des drapeaux donnés.
    */
   public boolean hasAnyFlag(int... flags) {
      // An empty flags array always returns false. Otherwise this returns true at the first
      // element with any listed flag.
      int i = elementsById.size();
      for (int j = 0; j < i; j++) {
         MapElement element = elementsById.valueAt(j);
         for (int k = 0; k < flags.length; k++)
            if (element.hasFlag(flags[k]))
               return true;
      }
      return false;
   }

   /**
    * Retourne le premier composant d'identifiant <code>typeCode</code> trouvé parmi les éléments chargés.
    * @param typeCode int
    * @return le composant, ou null
    * */
   public ElementComponent findComponent(int typeCode) {
      // Returns the first match in storage order, so if several elements share the component type,
      // the rest are ignored.
      int i = elementsById.size();
      for (int j = 0; j < i; j++) {
         ElementComponent comp = elementsById.valueAt(j).getComponent(typeCode);
         if (comp != null)
            return comp;
      }

      return null;
   }
}
