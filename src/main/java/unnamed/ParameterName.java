package unnamed;

/**
 * The name of a parameter.
 */
public class ParameterName {
	private final String name;

	public ParameterName(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		// Gives the bare name, so a null name gives null.
		return this.name;
	}
}
