/*
 * Skin for the fight-challenge-start choice, taking its id from Choice, default aliases and one
 * shared standard style.
 */
package unnamed;

public final class FightChallengeStart implements Skin {
	public final static ParamsDescriptor standardStyle = new StandardStyle(new StyleKey("standard"));

	@Override
	public int getId() {
		return Choice.FIGHT_CHALLENGE_START.getId();
	}

	@Override
	public String[] getAliases() {
		return DEFAULT_ALIASES;
	}

	@Override
	public ParamsDescriptor getStyle() {
		return standardStyle;
	}

}
