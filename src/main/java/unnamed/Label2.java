package unnamed;

/**
 * The name of a parameter.
 */
public class Label2 {
	private final String name;

	public Label2(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
