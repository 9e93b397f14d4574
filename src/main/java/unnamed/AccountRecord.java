package unnamed;

/**
 * What the server tells of the account signed in: its id, nickname, rights (a bit set of Flag
 * ids) and the end of its subscription (ms since the epoch, server time).
 */
public class AccountRecord {
    private long accountId;
    private String nickname;
    /**
     * One word per BITS_PER_WORD flags, plus one. For example, 40 values in 32-bit words give 40 /
     * 32 + 1 = 2 words.
     */
    private int[] flags = new int[EnumBitSet.countValues() / EnumBitSet.BITS_PER_WORD + 1];
    private long expirationDate;

    public long getAccountId() {
        return this.accountId;
    }

    /** The id of the player's account (getAccountId), by which its companions are kept. */
    public long getPlayerId() {
        return getAccountId();
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int[] getFlags() {
        // Returns the array itself, so writes to it change this record's rights.
        return this.flags;
    }

    public void setFlags(int[] flags) {
        // Keeps the caller's array itself, so later changes made through it show here.
        this.flags = flags;
    }

    public long getExpirationDate() {
        return this.expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * The account's right shown by an icon (InteractionTarget): EU_SUBSCRIBER's id when the
     * account's flags hold that right, else UNKNOWN's.
     */
    public int getInteractionTargetId() {
        final int bit = InteractionTarget.EU_SUBSCRIBER.getId();
        // Bit n lies in word n / BITS_PER_WORD at position n % BITS_PER_WORD; with 32-bit words,
        // bit 37 is word 1, bit 5. A word past the array's end counts as not held, so a short
        // array set through setFlags does not throw.
        final int word = bit / EnumBitSet.BITS_PER_WORD;
        final boolean held = word < this.flags.length && (this.flags[word] & (1 << (bit % EnumBitSet.BITS_PER_WORD))) != 0;
        return held ? InteractionTarget.EU_SUBSCRIBER.getId() : InteractionTarget.UNKNOWN.getId();
    }

    /** The account's date as the client shows it (getExpirationDate, the account creation date). */
    public long getPositionValue() {
        return getExpirationDate();
    }
}
