package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

/**
 * The charge of a spell on its caster's actor: up to two ANMs are worn while charging, the charge
 * animation starts once the first one is loaded, and the ANMs are taken off when the actor's
 * animation ends.
 */
public class ChargeAnimation {
    /** The animation played when the charge starts. */
    public static final String CHARGE_START_ANIMATION = "AnimChrage1-Debut";

    Anm firstAttachment;
    Anm secondAttachment;

    /** Starts the charge on the actor with the given ANMs (either may be null). */
    public void start(final ActorModel actor, final Anm first, final Anm second) {
        this.firstAttachment = first;
        this.secondAttachment = second;
        // Both ANMs are attached first; the start animation then waits only on the first.
        if (first != null) {
            actor.addAnm(first);
        }
        if (second != null) {
            actor.addAnm(second);
        }
        if (first != null) {
            actor.runWhenReady(first, new ChargeAnimStarter(this, actor));
        }
        else {
            // With no first ANM there is nothing to wait for, so the charge starts at once.
            new ChargeAnimStarter(this, actor).run();
        }
        // Each call to start adds its own handler.
        actor.addObserver(new ReleaseAttachmentsHandler(this, actor));
    }

    /** How long (ms) the action's actor plays the charge animation; 0 without an actor. */
    public long getDuration(final Action action) {
        final ActorModel actor = action.getActor();
        // A missing actor gives 0 rather than failing.
        return actor == null ? 0L : actor.getDuration(CHARGE_START_ANIMATION);
    }
}
