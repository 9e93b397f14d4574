package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an update-status message; a field missing from the JSON stays false or null.
 */
public final class UpdateStatus {
	@SerializedName("_msg_id")
	private String msgId;
	@SerializedName("updating")
	private boolean updating;
	@SerializedName("upToDate")
	private boolean upToDate;
	@SerializedName("updateFailed")
	private boolean updateFailed;

	public boolean isUpdating() {
		return updating;
	}

	public boolean isUpToDate() {
		return upToDate;
	}

	public boolean isUpdateFailed() {
		return updateFailed;
	}

	/**
	 * The state the message tells: a failure first, then an update under way, then up to date;
	 * a message with none of the flags is UNKNOWN.
	 */
	public State getState() {
		if (updateFailed) {
			return State.FAILURE;
		}
		if (updating) {
			return State.UPDATING;
		}
		return upToDate ? State.UP_TO_DATE : State.UNKNOWN;
	}

	/**
	 * Update states; reordering changes their ordinals.
	 */
	public enum State {
		UNKNOWN,
		UPDATING,
		UP_TO_DATE,
		FAILURE;
	}
}
