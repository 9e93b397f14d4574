/*
 * Builds a new, default PlayerState2 each time the pooled factory base calls create.
 */
package unnamed;

final class PlayerState2Factory extends PooledInstanceFactory<PlayerState2> {

	@Override
	public PlayerState2 create() {
		return new PlayerState2();
	}
}
