package unnamed;

/**
 * The network entity of the connection to the game server, as the admin commands send through it.
 */
public abstract class VicinityDebugHandler extends ConnectionEntity implements ServerConnection {

    @Override
    public void onMessage(BaseMessage msg, boolean fromNetwork) {

        //debug pour kamas

        try {
            // Messages with id 3153 whose text contains "kama" are logged with a stack trace.
            if (msg.getId() == 3153) {
                String Frame = ((StaticIdMessage) msg).getText();

                if (Frame != null && Frame.contains("kama")) {
                    logger.info("vicinity sent=" + Frame, new Exception());
                }
            }
        } catch (Exception e) {
            logger.error("erreur lors du debug des vicinity", e);
        }

        // Always reached, because the block above catches any exception.
        super.onMessage(msg, fromNetwork);
    }

    /**
     * The connection of this entity is up: a state of the connection takes its place here.
     */
    public void activate() {
    }

    /**
     * Adds a state under this one, which comes into force at once.
     */
    public void addChildState(final ConnectionDialogState state) {
        state.activate();
    }
}
