/*
 * Passes each command event's command and parameters to CommandDispatcher and returns false.
 */
package unnamed;

public class ChatCommandHandler extends HandlerHolder<CommandEvent>
{
	@Override public boolean handle(final CommandEvent e)
	{
		CommandDispatcher.execute(e.getCommand(),e.getParams());
		return false;
	}

	@Override public int getTypeId()
	{
		return 17350;
	}
}
