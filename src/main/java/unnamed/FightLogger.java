package unnamed;

/**
 * The fight's report lines (TackleSkill's "tackled" line), shown like the other game lines.
 */
public class FightLogger extends GameLogger {
    public FightLogger() {
        // All behaviour comes from GameLogger.
        super();
    }
}
