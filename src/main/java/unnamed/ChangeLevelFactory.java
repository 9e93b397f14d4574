package unnamed;

/**
 * Makes the ChangeLevel objects its pool hands out; each call makes a new one.
 */
final class ChangeLevelFactory extends PooledInstanceFactory<ChangeLevel> {
	@Override
	public ChangeLevel create() {
		// Each call builds a new ChangeLevel; reuse is left to the pool.
		return new ChangeLevel();
	}
}
