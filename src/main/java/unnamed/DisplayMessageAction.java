package unnamed;

/**
 * A fight action that shows a message on the fight interface: when it runs, the text of its key
 * becomes the interface's message (FightInterfaceMessage.PROPERTY).
 */
public class DisplayMessageAction extends Listener2
{
	private final String messageKey;

	public DisplayMessageAction(final int uid, final int type, final int id, final String messageKey)
	{
		super(uid, type, id);
		this.messageKey = messageKey;
	}

	public static DisplayMessageAction createMessage(final int uid, final int type, final int id, final String messageKey)
	{
		return new DisplayMessageAction(uid, type, id, messageKey);
	}

	public String getMessageKey()
	{
		return this.messageKey;
	}

	@Override
	public void run()
	{
		// Goes through the base's execute rather than calling onExecute itself.
		this.execute();
	}

	@Override
	protected void onExecute()
	{
		// The text is looked up when the action runs, not when it is built.
		PropertyBus.getInstance().setProperty(FightInterfaceMessage.PROPERTY, LocalizationManager.getInstance().getString(this.messageKey));
	}
}
