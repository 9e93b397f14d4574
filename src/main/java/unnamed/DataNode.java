package unnamed;

/**
 * A node of a layer's description: its name and its text value (a layer reads both, see
 * AbstractLayer.readFrom and TimestampedEntity.readFrom).
 */
public class DataNode {
	private final String name;
	private final String value;

	/**
	 * Both values are kept as given; nothing here checks them for null.
	 */
	public DataNode(final String name, final String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}
}
