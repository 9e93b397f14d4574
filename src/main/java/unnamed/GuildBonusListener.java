package unnamed;

/**
 * Told when a bonus of the guild changes.
 */
public interface GuildBonusListener {

    /**
     * Receives the guild's bought bonus, not its definition in GuildBonusRegistry.
     */
    void onBonusChanged(GuildBonusModel bonus);
}
