/*
 * Wraps one BaseActiveEffect behind Identifiable and always reports the fixed id 1000.
 */
package unnamed;

public class DataHolder3 implements Identifiable {
	private BaseActiveEffect data;

	@Override
	public int getId() {
		return 1000;
	}

	public DataHolder3(BaseActiveEffect data) {
		this.data = data;
	}

	public BaseActiveEffect getData() {
		return data;
	}
}
