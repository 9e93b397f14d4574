package unnamed;

/**
 * Supplies a fresh DataObject on every call.
 */
final class ItemFactory extends Factory3<DataObject> {

	@Override
	public DataObject create() {
		return new DataObject();
	}
}
