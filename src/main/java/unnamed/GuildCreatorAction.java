package unnamed;

/**
 * Menu entry of the guild machine: asks the machine to open the guild creation.
 */
public class GuildCreatorAction extends InteractiveAction {

	@Override
	public ActionRegistry getType() {
		return ActionRegistry.GUILD_CREATOR_ACTION;
	}

	@Override
	public GuildCreatorAction copy() {
		// Only the category carries over; everything else in the copy starts fresh.
		final GuildCreatorAction copy = new GuildCreatorAction();
		copy.setCategory(this.category);
		return copy;
	}
}
