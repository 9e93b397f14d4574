package unnamed;

import java.util.EnumSet;

/**
 * The flags (Status) the client carries for its dialogs, as GameContext.getDialogs() gives them:
 * CANT_UNLOAD_TUTORIAL_DIALOG keeps the tutorial dialog from being closed (PetDialogs).
 */
public final class StatusSet {
    private final EnumSet<Status> flags = EnumSet.noneOf(Status.class);

    /**
     * Every access locks the set, so flags may be added on one thread and read on another.
     */
    public synchronized boolean has(final Status status) {
        return this.flags.contains(status);
    }

    public synchronized void add(final Status status) {
        this.flags.add(status);
    }
}
