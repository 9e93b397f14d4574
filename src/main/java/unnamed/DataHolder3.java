package unnamed;

public class DataHolder3 implements Identifiable {
	private Controller5 data;

	@Override
	public int getId() {
		// Every instance reports the same fixed id, 1000, whatever data it holds.
		return 1000;
	}

	public DataHolder3(Controller5 data) {
		this.data = data;
	}

	public Controller5 getData() {
		return data;
	}
}
