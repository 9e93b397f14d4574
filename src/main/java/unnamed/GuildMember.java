package unnamed;

/**
 * A member of a guild as the guild window and its messages see it.
 */
public interface GuildMember {

    long getId();

    String getName();

    int getGuildPoints();

    /**
     * The id of the member's rank in the guild.
     */
    long getRank();

    long getXp();

    boolean isConnected();

    byte getSmiley();

    byte getSex();

    short getBreedId();

    int getNationId();

    boolean addListener(GuildMemberListener l);

    boolean removeListener(GuildMemberListener l);

    /**
     * getRankId and getOwnerId both return getRank, so overriding getRank changes all three.
     */
    default long getRankId() {
        return this.getRank();
    }

    /**
     * The rank that holds the member's rights.
     */
    default long getOwnerId() {
        return this.getRank();
    }

    /**
     * The member's nation, under the name the member codec writes it by.
     */
    default int getStage() {
        // The same value as getNationId.
        return this.getNationId();
    }
}
