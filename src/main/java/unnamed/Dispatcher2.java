package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * How an actor's animations are played (StaticAnimationType: the static animation of a type): its
 * type, the prefix and suffix of its animation names, what it shows at rest (writeStatic) or with
 * nothing to show (writeNone), and the callbacks told when it completes on an actor
 * (CompletionHandler removes itself there).
 */
public abstract class Dispatcher2 {
    private final CopyOnWriteArrayList<Callback3> callbacks = new CopyOnWriteArrayList<Callback3>();

    protected Dispatcher2() {
    }

    public abstract int getType();

    protected abstract String getPrefix();

    protected abstract String getSuffix();

    public abstract void writeStatic(ActorModel model);

    public abstract void writeNone(ActorModel model);

    public void addCallback(final Callback3 callback) {
        this.callbacks.addIfAbsent(callback);
    }

    public void removeCallback(final Callback3 callback) {
        this.callbacks.remove(callback);
    }

    /**
     * Tells each callback that the dispatcher completed on the actor; a callback may remove itself.
     */
    public void fireCompleted(final ActorModel model) {
        for (final Callback3 callback : this.callbacks) {
            callback.onCompleted(model, this);
        }
    }
}
