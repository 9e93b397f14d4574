/*
 * Copies each object-to-long pair it is given into the wrapped HashTable and returns true for
 * every pair.
 */
package unnamed;

class HashTablePutter implements ObjectLongProcedure {
    final HashTable map;
    
    HashTablePutter(final HashTable map) {
        super();
        this.map = map;
    }
    
    @Override
    public boolean execute(final Object key, final long value) {
        this.map.put(key, value);
        return true;
    }
}
