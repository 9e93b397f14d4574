/*
 * Supplies the pool with a fresh, empty Equipable on each create call.
 */
package unnamed;

final class BlankRecordFactory extends PooledInstanceFactory<Equipable> {

	@Override
	public Equipable create() {
		return new Equipable();
	}
}
