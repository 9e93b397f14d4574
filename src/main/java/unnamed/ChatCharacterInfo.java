package unnamed;

/**
 * What the chat server tells of the character the player looked up (ChatPacketHandler, subtype 1
 * status 3): its details in the order the server sends them, and its status text, which comes in a
 * later message (subtype 213).
 * <p>
 * No file names the details: they are kept as sent; the character's id is taken to be the first
 * long of them (the sixth value).
 */
public class ChatCharacterInfo {
    private Object[] details = new Object[0];
    private long characterId;
    private String statusText;

    public void update(final byte b0, final String s1, final short h2, final String s3, final short h4, final long l5, final long l6, final short h7, final int i8, final int i9, final int i10, final long l11, final String s12, final int i13, final int i14, final int i15, final long l16, final String s17) {
        // Kept in the order received, so positions match the update parameters.
        this.details = new Object[] { b0, s1, h2, s3, h4, l5, l6, h7, i8, i9, i10, l11, s12, i13, i14, i15, l16, s17 };
        // l5 is the first long parameter.
        this.characterId = l5;
        // A new lookup drops the old status text until its later message arrives.
        this.statusText = null;
    }

    public long getCharacterId() {
        return this.characterId;
    }

    public void setStatusText(final String statusText) {
        this.statusText = statusText;
    }
}
