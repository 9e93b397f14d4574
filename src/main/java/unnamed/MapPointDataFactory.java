/*
 * Supplies a new MapPointData each time the pooled-instance factory needs one.
 */
package unnamed;

final class MapPointDataFactory extends PooledInstanceFactory<MapPointData>
{
    @Override
    public MapPointData create() {
        return new MapPointData();
    }
}
