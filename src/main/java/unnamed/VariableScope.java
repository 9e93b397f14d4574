package unnamed;

/**
 * Where a generated script's variables are named: a fresh variable name each time, and flags
 * that mark what the scope has already set up.
 */
public interface VariableScope {

	/** A variable name not used yet in the scope; it is taken from then on. */
	String newVariableName();

	/**
	 * True once addFlag was called with this flag, so a setup step can run once per scope.
	 */
	boolean hasFlag(String flag);

	void addFlag(String flag);
}
