package unnamed;

/**
 * The haven world's settings as the client holds them: the world model the haven world panels
 * show, which each panel pushes in when it is given one (AbstractHavenWorldPanel.setWorldModel).
 */
public final class ServerConfig {
    public static final ServerConfig INSTANCE = new ServerConfig();

    private Payload worldModel;

    private ServerConfig() {
    }

    /** Takes the panel's world model as the current one. */
    public void update(final Payload worldModel) {
        this.worldModel = worldModel;
    }
}
