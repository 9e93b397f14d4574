/*
 * Static action handlers that send requests. incrementLevel sends a fixed message type through
 * BaseSlot.sendMessage, while activateBonus and buyBonus each build a BaseSlot addressed to the
 * provider's id, give it their own message type and post it on the EventBus singleton.
 */
package unnamed;

@ServerExposed
public class GuildImprovementActions
{
	public static final String PACKAGE = "wakfu.guildImprovement";

	public static void incrementLevel(ActionEvent event)
	{
		BaseSlot.sendMessage((short)18222);
	}

	public static void activateBonus(ActionEvent event, ResearchFieldProvider data)
	{
		BaseSlot request = new BaseSlot();
		request.setTargetId(data.getId());
		request.setMessageType(18224);
		EventBus.getInstance().send(request);
	}

	public static void buyBonus(ActionEvent event, ResearchFieldProvider data)
	{
		BaseSlot request = new BaseSlot();
		request.setTargetId(data.getId());
		request.setMessageType(18223);
		EventBus.getInstance().send(request);
	}
}
