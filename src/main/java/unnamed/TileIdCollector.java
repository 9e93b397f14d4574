/*
 * Acceptor that adds each MapItem's definition tile id to the given LazyFillBase and always
 * returns true, so it never rejects an item.
 */
package unnamed;

class TileIdCollector implements Acceptor<MapItem>
{
    final LazyFillBase collector;
    
    TileIdCollector(final LazyFillBase collector) {
        super();
        this.collector = collector;
    }
    
    @Override
    public boolean accept(final MapItem item) {
        final short tileId = item.getDefinition().getTileId();
        this.collector.add(tileId);
        return true;
    }
}
