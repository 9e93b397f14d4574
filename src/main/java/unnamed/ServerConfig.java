package unnamed;

/**
 * The haven world's settings as the client holds them: the world model the haven world panels
 * show, which each panel pushes in when it is given one (AbstractHavenWorldPanel.setWorldModel).
 */
public final class ServerConfig {
    public static final ServerConfig INSTANCE = new ServerConfig();

    /**
     * The factor on the buildings' base cost (AbstractItemField's price): 1, costs as listed,
     * until the server's setting is given (setValue); never below 0.
     */
    public static final RangedValue PRICE_RATE = new RangedValue(new Range(0f, Float.MAX_VALUE, 1f));

    private Payload worldModel;

    private ServerConfig() {
    }

    /** Takes the panel's world model as the current one. */
    public void update(final Payload worldModel) {
        this.worldModel = worldModel;
    }
}
