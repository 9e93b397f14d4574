/*
 * Read-only Gson model of a server message: the JSON keys "_msg_id", "message" and "type" fill the
 * id, text and numeric type returned by the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ServerMessage {
   @SerializedName("_msg_id")
   private String msgId;
   @SerializedName("message")
   private String messageText;
   @SerializedName("type")
   private int messageType;

   public String getId() {
      return this.msgId;
   }

   public String getMessage() {
      return this.messageText;
   }

   public int getType() {
      return this.messageType;
   }
}
