package unnamed;

/**
 * Told when a member of the guild changes.
 */
public interface GuildMemberListener {

    /**
     * Called with the member model that changed.
     */
    void onGuildMemberChanged(GuildMemberModel member);
}
