package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * How an actor's animations are played (StaticAnimationType: the static animation of a type; the
 * weapon handlers of WeaponUtils): its type, the prefix and suffix of its animation names, what it
 * shows at rest (writeStatic) or with nothing to show (writeNone), how it is put on and taken off an
 * actor (attach, detach, and how long each takes), and the callbacks told when it completes on an
 * actor (CompletionHandler removes itself there).
 */
public abstract class WeaponHandler {
    /**
     * Copy-on-write, so a callback may remove itself during fireCompleted without disturbing the
     * loop.
     */
    private final CopyOnWriteArrayList<Callback3> callbacks = new CopyOnWriteArrayList<Callback3>();

    protected WeaponHandler() {
    }

    public abstract int getType();

    protected abstract String getPrefix();

    protected abstract String getSuffix();

    public abstract void writeStatic(ActorModel model);

    public abstract void writeNone(ActorModel model);

    /**
     * Puts the handler on the actor (WeaponUtils: the weapon an actor holds): the actor stands as
     * the handler shows it at rest.
     */
    public void attach(final ActorModel model) {
        this.writeStatic(model);
    }

    /** Takes the handler off the actor: it shows nothing of it. */
    public void detach(final ActorModel model) {
        this.writeNone(model);
    }

    /** How long putting the handler on the actor takes, in milliseconds: no time unless a handler says. */
    public int getAttachDuration(final ActorModel model) {
        return 0;
    }

    /** How long taking the handler off the actor takes, in milliseconds. */
    public int getDetachDuration(final ActorModel model) {
        return 0;
    }

    public void addCallback(final Callback3 callback) {
        // Adding the same callback twice keeps a single entry, so it is told only once per
        // completion.
        this.callbacks.addIfAbsent(callback);
    }

    public void removeCallback(final Callback3 callback) {
        this.callbacks.remove(callback);
    }

    /**
     * Tells each callback that the dispatcher completed on the actor; a callback may remove itself.
     */
    public void fireCompleted(final ActorModel model) {
        // The loop walks a snapshot: callbacks added or removed during it take effect from the
        // next call.
        for (final Callback3 callback : this.callbacks) {
            callback.onCompleted(model, this);
        }
    }
}
