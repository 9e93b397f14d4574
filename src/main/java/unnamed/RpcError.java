package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The error of a JSON-RPC response; Gson fills it from the "error" object (code and message).
 */
class RpcError {
	@SerializedName("code")
	private int code;

	@SerializedName("message")
	private String message;

	/**
	 * Private: Gson makes it by reflection and sets the fields itself.
	 */
	private RpcError() {
	}

	int getCode() {
		return this.code;
	}

	String getMessage() {
		return this.message;
	}

	@Override
	public String toString() {
		// A missing message prints as null.
		return "RpcError{code=" + this.code + ", message='" + this.message + "'}";
	}
}
