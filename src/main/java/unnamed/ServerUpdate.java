package unnamed;

/**
 * The notice of a server update: the frame that shows it. Its task (ServerUpdateTask) hands that
 * frame to the session, which takes it out.
 */
class ServerUpdate {
    /** The frame of the notice. */
    final GameFrame id;

    ServerUpdate(final GameFrame frame) {
        // Despite its name, the id field holds the frame.
        this.id = frame;
    }
}
