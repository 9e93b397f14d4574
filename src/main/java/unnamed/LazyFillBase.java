/*
 * fill registers a new TileIdCollector, built around this histogram, with MapItemStore's shared
 * instance.
 */
package unnamed;

/**
 * 填充时向物品存储注册一个收集器
 */
final class LazyFillBase extends ValueHistogram {
    @Override
    protected void fill() {
        MapItemStore.getInstance().register(new TileIdCollector(this));
    }
}
