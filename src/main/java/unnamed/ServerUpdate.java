package unnamed;

/**
 * The notice of a server update: the frame that shows it. Its task (ServerUpdateTask) hands that
 * frame to the session, which takes it out.
 */
class ServerUpdate {
    /** The frame of the notice. */
    final EventListener4 id;

    ServerUpdate(final EventListener4 frame) {
        this.id = frame;
    }
}
