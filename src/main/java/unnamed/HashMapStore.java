package unnamed;

/**
 * Map from int keys to objects: IntMap under the name some registries use.
 */
public class HashMapStore<V> extends IntMap<V> {

   public HashMapStore() {
      super();
   }
}
