/*
 * A stateless action. Its id comes from Choice.START_TURN, its aliases are DEFAULT_ALIASES, and
 * its type is a single standard-style descriptor shared by all instances.
 */
package unnamed;

public final class StartTurnAction implements SeedFilterable {

	public static final ParamsDescriptor standardType = new StandardStyle(new StyleKey("standard"));

	public StartTurnAction() {
	}

	@Override
	public int getId() {
		return Choice.START_TURN.getId();
	}

	@Override
	public String[] getAliases() {
		return DEFAULT_ALIASES;
	}

	@Override
	public ParamsDescriptor getType() {
		return standardType;
	}

}
