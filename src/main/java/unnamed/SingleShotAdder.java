/*
 * Queues a CancellableEvent with its final flag false on the owner's pendingEvents for each
 * visited key and short value, returning true for every pair.
 */
package unnamed;

class SingleShotAdder implements ShortVisitor {
    final EventScheduler owner;

    SingleShotAdder(EventScheduler owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(int key, short value) {
        this.owner.pendingEvents.add(new CancellableEvent(this.owner, key, value, false));
        return true;
    }
}
