/*
 * Waits for a response whose request id is 8. It then asks the boat distribution to spawn the
 * owner's boat for the stored entity, and unregisters the owner from the game context. Any other
 * request id is ignored.
 */
package unnamed;

class BoatSpawnCallback implements ResponseListener {
    final long entityId;

    final BoatOwner owner;

    BoatSpawnCallback(BoatOwner owner, long entityId) {
        this.owner = owner;
        this.entityId = entityId;
    }

    @Override
    public void onResponse(int requestId, String stringParam) {
        if (requestId == 8) {
            ActiveManager manager = GameContext.getInstance().getActiveManager();
            ((BoatDistribution) DistributionRegistry.get(DistributionSource.BOAT)).spawn(manager, this.owner.boat, this.entityId);
            GameContext.getInstance().unregister(this.owner);
        }
    }
}
