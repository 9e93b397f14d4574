package unnamed;

public class NamedItem implements Comparable<NamedItem> {
	private String m_name;
	private String label;
	private boolean enabled = false;
	private long id;

	/**
	 * The available flag is stored as enabled; the three-argument constructor defaults it to
	 * false.
	 */
	public NamedItem(String label, String name, boolean available, long id) {
		this.label = label;
		this.m_name = name;
		this.enabled = available;
		this.id = id;
	}

	public NamedItem(long id, String name, String label) {
		this(label, name, false, id);
	}

	public NamedItem(String name, String label) {
		this(label, name, false, 0L);
	}

	/**
	 * The item as it stands now: subclasses backed by a store build it afresh from their entry.
	 */
	public NamedItem resolve() {
		return this;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.m_name = name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean isAvailable) {
		this.enabled = isAvailable;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Orders by name ignoring case, so null names throw; label and id are ignored, and this
	 * ordering disagrees with equals.
	 */
	@Override
	public int compareTo(NamedItem other) {
		return ((getName().toLowerCase()).compareTo(other.getName().toLowerCase()));
	}
}
