package unnamed;

/**
 * Supplies a new BorderPlacement on each create call.
 */
final class PlacementFactory extends PooledInstanceFactory<BorderPlacement> {
	@Override
	public BorderPlacement create() {
		return new BorderPlacement();
	}
}
