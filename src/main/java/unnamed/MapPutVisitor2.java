/*
 * Puts each visited key and value into the held long-keyed map and always returns true.
 */
package unnamed;

class MapPutVisitor2 implements IdElementVisitor {
    final LongMap map;

    MapPutVisitor2(LongMap map) {
        this.map = map;
    }

    @Override
    public boolean visit(long key, Object value) {
        map.put(key, value);
        return true;
    }

}
