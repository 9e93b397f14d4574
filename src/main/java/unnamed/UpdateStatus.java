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
}
