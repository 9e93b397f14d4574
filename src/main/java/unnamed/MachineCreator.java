package unnamed;

/**
 * Makes the machines of the guild machine pool.
 */
final class MachineCreator extends Factory3<GuildMachine> {
	@Override
	public GuildMachine create() {
		return new GuildMachine();
	}
}
