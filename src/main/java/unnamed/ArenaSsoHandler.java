/*
 * Handles message 2079 by passing the local player's name, the message argument and a fixed
 * parameter to the settings module's receiveArenaSSO call, then flushing the module.
 */
package unnamed;

public class ArenaSsoHandler extends HandlerHolder<Message2079> {

	private static final String METHOD_NAME = "receiveArenaSSO";

	@Override
	public boolean handle(Message2079 message) {
		AbstractPageModule module = ModuleProvider.getSettings();

		String name = GameContext.getInstance().getPlayer().getName();

		String ip = message.getArgument();

		module.call(METHOD_NAME, new Object[]{name, ip, ArenaConstants.SSO_PARAMETER});
		module.flush();
		return false;
	}

	@Override
	public int getOpcode() {
		return 2079;
	}
}
