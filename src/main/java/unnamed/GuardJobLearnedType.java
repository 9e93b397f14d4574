/*
 * A parameterless seed-filter type whose id is that of Choice.GUARD_JOB_LEARNED; all instances
 * share one static standard-style descriptor.
 */
package unnamed;

public final class GuardJobLearnedType implements SeedFilterable {
	public static final ParamsDescriptor DEFAULT;

	public GuardJobLearnedType() {
	}

	@Override
	public int getId() {
		return Choice.GUARD_JOB_LEARNED.getId();
	}

	@Override
	public String[] getParamNames() {
		return NO_PARAMS;
	}

	@Override
	public ParamsDescriptor getParamsDescriptor() {
		return DEFAULT;
	}

	static {
		DEFAULT = new StandardStyle(new StyleKey("standard"));
	}
}
