package unnamed;

/**
 * Progress bar that shows the knocked-out death timer instead of its usual value while the
 * fighter reports a knockout.
 */
public class DeathTimedCreature extends ProgressBarWidget {

	private Action fighter;

	public DeathTimedCreature(final Characteristic characteristic, final GameCharacter character, final Action fighter) {
		// Defaults the bind point to 4.
		this(characteristic, character, fighter, (byte) 4);
	}

	public DeathTimedCreature(final Characteristic characteristic, final GameCharacter character, final Action fighter,
					final byte bindPoint) {
		super(characteristic, character, bindPoint);
		this.fighter = fighter;
	}

	@Override
	protected Object getDisplayedValue() {
		// Assumes fighter is non-null; the constructor stores whatever it is given.
		if (fighter.isKnockedOut()) { return fighter.getCharacteristicValue(FighterCharacteristic.KO_TIME_BEFORE_DEATH); }
		return super.getDisplayedValue();
	}

}
