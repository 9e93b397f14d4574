package unnamed;

public class WeatherBoardMessage extends BaseEntry {
	private WeatherBoard board;
	private String message;

	@Override
	public int getId() {
		// Fixed message id; every instance reports 19000.
		return 19000;
	}

	public WeatherBoard getBoard() {
		return this.board;
	}

	public void setBoard(WeatherBoard board) {
		this.board = board;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}
}
