package unnamed;

/**
 * Waits for the fight a non-player character joined to be set up, then shows the character:
 * one whose death is still to show and who is no longer among the fight's units shows dead.
 */
public class FightReadyListener implements BattleListener
{
	private final NonPlayerCharacter character;
	private final long id;

	public FightReadyListener(final NonPlayerCharacter character, final long id)
	{
		this.character = character;
		this.id = id;
	}

	@Override
	public void onFightReady(final BaseBattle<?> fight)
	{
		// The character's visibility is brought up to date first, whether or not a death is
		// pending.
		this.character.updateVisibility();
		if (!this.character.isDeadStatePending())
		{
			return;
		}
		// A unit still found under the id means the death no longer applies: the pending flag is
		// cleared and visibility is shown again.
		if (fight.findUnit(this.id) == null)
		{
			this.character.updateDeadState();
		}
		else
		{
			this.character.setDeadStatePending(false);
			this.character.updateVisibility();
		}
	}
}
