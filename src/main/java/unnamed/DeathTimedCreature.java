package unnamed;

/**
 * Progress bar that shows the knocked-out death timer instead of its usual value while the fight
 * action reports a knockout.
 */
public class DeathTimedCreature extends ProgressBarWidget {

	private Action action;

	public DeathTimedCreature(final Characteristic characteristic, final GameCharacter dataSource, final Action fight) {
		// Defaults the bind point to 4.
		this(characteristic, dataSource, fight, (byte) 4);
	}

	public DeathTimedCreature(final Characteristic characteristic, final GameCharacter dataSource, final Action fight,
					final byte bindPoint) {
		super(characteristic, dataSource, bindPoint);
		this.action = fight;
	}

	@Override
	protected Object getDisplayedValue() {
		// Assumes action is non-null; the constructor stores whatever it is given.
		if (action.isKnockedOut()) { return action.getCharacteristicValue(StatType2.KO_TIME_BEFORE_DEATH); }
		return super.getDisplayedValue();
	}

}
