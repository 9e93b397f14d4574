package unnamed;

/**
 * A message of the client's own message bus, known by its id; subclasses with a fixed id
 * answer it from getId.
 */
public class WindowMessage {
	/**
	 * Zero until set; subclasses with a fixed id override getId instead.
	 */
	private int id;
	/** The character the message is about, if any. */
	private Object entity;

	public int getId() {
		return this.id;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public void setEntity(final Object entity) {
		this.entity = entity;
	}

	public Object getEntity() {
		return this.entity;
	}

	@Override
	public String toString() {
		// Goes through getId, so fixed subclass ids show here too.
		return getClass().getSimpleName() + "{id=" + getId() + '}';
	}
}
