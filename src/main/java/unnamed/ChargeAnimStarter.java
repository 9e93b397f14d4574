/*
 * Runnable that, when run, sets a fixed named animation on the actor it was built with.
 */
package unnamed;

class ChargeAnimStarter implements Runnable {
    final ActorModel handler;
    final ChargeAnimation owner;

    ChargeAnimStarter(ChargeAnimation animation, ActorModel actor) {
        this.owner = animation;
        this.handler = actor;
    }

    @Override
    public void run() {
        handler.setAnimation("AnimChrage1-Debut");
    }
}
