/*
 * Supplies new, default-constructed State instances to the instance pool.
 */
package unnamed;

final class StateFactory extends PooledInstanceFactory<State> {

	@Override
	public State create() {
		return new State();
	}

}
