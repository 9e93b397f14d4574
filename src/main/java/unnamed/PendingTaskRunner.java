/*
 * When run, removes the holder's named animation from the actor by stopping it, removing it, then
 * refreshing the actor.
 */
package unnamed;

class PendingTaskRunner implements Runnable {
    final ActorModel actor;
    final StaticAnimationChange holder;

    PendingTaskRunner(StaticAnimationChange holder, ActorModel actor) {
        this.holder = holder;
        this.actor = actor;
    }

    @Override
    public void run() {
        // An animation the actor lacks makes the run do nothing.
        if (actor.hasAnimation(holder.animationName)) {
            actor.stopAnimation(holder.animationName);
            actor.removeAnimation(holder.animationName);
            actor.updateAnimation();
        }
    }
}
