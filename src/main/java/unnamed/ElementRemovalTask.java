/*
 * Runnable that, when run, removes an actor element from the container that currently holds it.
 */
package unnamed;

class ElementRemovalTask implements Runnable {

    final ActorModel element;
    final ActorRemovalScheduler scheduler;

    ElementRemovalTask(ActorRemovalScheduler scheduler, ActorModel element) {
        this.scheduler = scheduler;
        this.element = element;
    }

    @Override
    public final void run() {
        // The parent container must not be null when this runs, or the call throws a
        // NullPointerException.
        this.element.getParentContainer().removeElement(this.element);
    }
}
