/*
 * Gson-mapped handshake message with two string fields. createHello builds the outgoing form, with
 * "HELLO" as message id and "GAME" as type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class HelloMessage {

    /**
     * In JSON, msgId is stored under "_msg_id" and type under "id", so getId returns the "_msg_id"
     * value, not the JSON "id".
     */
    @SerializedName("_msg_id")
    private String msgId;

    @SerializedName("id")
    private String type;

    public static HelloMessage createHello() {
        return new HelloMessage("HELLO", "GAME");
    }

    /**
     * The package-private no-argument constructor leaves both fields null until Gson fills them.
     */
    HelloMessage() {
    }

    public String getId() {
        return this.msgId;
    }

    public String getType() {
        return this.type;
    }

    private HelloMessage(String msgId, String type) {
        this.msgId = msgId;
        this.type = type;
    }
}
