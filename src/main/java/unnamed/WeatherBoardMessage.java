package unnamed;

/**
 * A chat line the client posts to itself (a click on an emote of the emotes inventory): the frame of
 * the emotes dialog (EmotesDialogFrame) hands its text to the chat input.
 */
public class WeatherBoardMessage extends BaseSlot {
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
