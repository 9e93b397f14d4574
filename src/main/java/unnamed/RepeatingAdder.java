/*
 * Queues a CancellableEvent with its final flag true on the owner's pendingEvents for each visited
 * key and short value, returning true for every pair.
 */
package unnamed;

class RepeatingAdder implements ShortVisitor {
    final EventScheduler owner;

    RepeatingAdder(EventScheduler owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(int key, short value) {
        this.owner.pendingEvents.add(new CancellableEvent(this.owner, key, value, true));
        return true;
    }
}
