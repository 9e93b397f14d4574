package unnamed;

import java.nio.ByteBuffer;

/**
 * One change of a guild sent in a GuildChangeMessage: its body follows the one-byte type that
 * picked it (ChangeRegistry) and is read by the change itself.
 */
public interface GuildChange {
   /**
    * The buffer is positioned just past the one-byte type that chose this change.
    */
   void read(ByteBuffer buffer);
}
