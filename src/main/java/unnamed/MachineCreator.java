package unnamed;

/**
 * Makes the machines of the guild machine pool.
 */
final class MachineCreator extends PooledInstanceFactory<GuildMachine> {
	/**
	 * Each call builds a new machine; none is reused here.
	 */
	@Override
	public GuildMachine create() {
		return new GuildMachine();
	}
}
