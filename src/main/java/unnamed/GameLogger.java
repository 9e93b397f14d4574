package unnamed;

/**
 * Shows the game's report lines to the player (InvisibleFighterDetector's "detected" line): each
 * line goes to the chat's game information pipe, as ChatManager.print does.
 */
public class GameLogger {
    public GameLogger() {
        super();
    }

    public void info(final String message) {
        // Every line goes at the information level; no other level is offered.
        ChatCommandManager.getInstance().send(message, ChatManager.LEVEL_INFORMATION);
    }
}
