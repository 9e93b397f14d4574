/*
 * Binds an NPC to its collect data. The constructor registers this handler with the data's
 * registry, start refuses to serialize, and stop removes each collected entry's resource from the
 * NPC's collect manager.
 */
package unnamed;

final class NpcCollectData extends AbstractNationHandler {
    private final CollectData collectData;
    final NonPlayerCharacter context;

    NpcCollectData(NonPlayerCharacter context, CollectData collectData) {
        this.context = context;
        this.collectData = collectData;
        this.collectData.getHandlerRegistry().register(this);
    }

    @Override
    public void start() {
        // le client ne doit jamais avoir besoin de se serialiser
        throw new UnsupportedOperationException("Le client ne devrait pas s\u00e9rialiser les donn\u00e9es sp\u00e9cifiques de collect du NPC");
    }

    @Override
    public void stop() {
        // The size is read once before the loop, so the entry list must not change while resources
        // are removed.
        for (int i = 0, max = this.collectData.collectedEntries.size(); i < max; i++) {
            CollectEntry victim = this.collectData.collectedEntries.get(i);
            this.context.collectManager.removeResource(victim.resourceId);
        }
    }


}
