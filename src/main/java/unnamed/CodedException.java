/*
 * Unchecked exception carrying a PacketKind code, readable through getCode. Its message is the
 * code's text, then " : ", then the given message.
 */
package unnamed;

public class CodedException extends RuntimeException {

    private final PacketKind code;

    public CodedException(PacketKind code, String message) {
        super(code + " : " + message);
        this.code = code;
    }

    public CodedException(PacketKind code, String message, Throwable cause) {
        super(code + " : " + message, cause);
        this.code = code;
    }

    public PacketKind getCode() {
        return code;
    }

}
