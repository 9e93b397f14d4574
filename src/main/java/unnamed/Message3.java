package unnamed;

/**
 * A message of the client's own message bus, known by its id; subclasses with a fixed id
 * answer it from getId.
 */
public class Message3 {
	private int id;

	public int getId() {
		return this.id;
	}

	public void setId(final int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{id=" + getId() + '}';
	}
}
