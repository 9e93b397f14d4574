/*
 * Callback that switches the actor to the stored emote only if it is still playing
 * "AnimEmoteCombat-Aide", then unregisters itself.
 */
package unnamed;

class EmoteActionCallback implements ActionCallback
{
	final ActorModel channel;
	final String emoteName;
	final EmoteManager manager;
	
	EmoteActionCallback(EmoteManager manager, ActorModel channel, String emoteName)
	{
		this.manager = manager;
		this.channel = channel;
		this.emoteName = emoteName;
	}
	
	@Override
	public void handle(ActionResult result)
	{
		if(channel.getAnimation().equals("AnimEmoteCombat-Aide"))
			channel.setAnimation(emoteName);
		channel.removeActionCallback(this);
	}		
}
