/*
 * Holds a name, a byte type and a message, set only by the constructor and read through getters.
 */
package unnamed;

class ErrorInfo {

	private String name;

	private byte type;

	private String message;

	ErrorInfo(final String name, final byte type, final String errorMessage) {
		this.name = name;
		this.type = type;
		this.message = errorMessage;
	}

	public String getName() {
		return this.name;
	}

	public byte getType() {
		return this.type;
	}

	public String getMessage() {
		return this.message;
	}
}
