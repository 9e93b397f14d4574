package unnamed;

/**
 * The context of the server connection while the player's guild is known: it gives the guild
 * (EntryRegistry reads the researches' progress from it).
 */
public interface ResearchContext {

    /**
     * The player's guild.
     */
    Companion getCompanion();
}
