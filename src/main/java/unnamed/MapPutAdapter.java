/*
 * Visitor that puts each visited key and value into the target IntMap and always returns true.
 */
package unnamed;

class MapPutAdapter implements IndexedVisitor {
    final IntMap target;
    
    MapPutAdapter(IntMap target) {
        this.target = target;
    }
    
    @Override
    public boolean visit(final int key, final Object value) {
        this.target.put(key, value);
        return true;
    }
}
