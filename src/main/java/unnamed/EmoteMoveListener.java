package unnamed;

/**
 * Waits for the player to reach an emote's target (EmoteSelectState, when the target is too far):
 * at the end of the player's move, the emote is played toward the target if the player now stands
 * next to it. It hears one move of the player's actor only, then takes itself off the actor.
 */
class EmoteMoveListener implements ActorMoveListener
{
	private final ActiveManager player;
	private final EmoteConsoleEntry emote;
	private final EmoteUseAction emoteHandler;
	private final ActorModel target;

	/**
	 * Keeps the selection's emote and target as they are now: the state forgets them when it is
	 * taken out.
	 */
	EmoteMoveListener(final EmoteSelectState state, final ActiveManager player)
	{
		this.player = player;
		this.emote = state.emote;
		this.emoteHandler = state.emoteHandler;
		this.target = state.targetFighter;
	}

	@Override
	public void onMoveEnded(final ActorModel actor)
	{
		// Moves of other actors are ignored, and the listener stays attached until the player's
		// own move ends.
		if (actor != this.player.getActor())
		{
			return;
		}
		// The listener is removed before the distance check. A move that ends too far away still
		// ends the wait, and the emote is then dropped.
		actor.removeMoveListener(this);
		if (this.target != null && actor.getCellPosition().distanceTo(this.target.getCellPosition()) == 1)
		{
			this.emoteHandler.use(this.emote, this.target.getId());
		}
	}
}
