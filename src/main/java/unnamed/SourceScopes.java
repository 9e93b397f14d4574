package unnamed;

/**
 * The list of scope names of this set.
 */
public class SourceScopes extends ScopeSet {

	final static String ALL = "all";

	final static String SYSTEM = "system";

	final static String COMMANDLINE = "commandline";

	@Override
	public String[] getScopes() {
		// Returns a new array on every call, so callers may modify it.
		return new String[] { ALL, SYSTEM, COMMANDLINE };
	}

}
