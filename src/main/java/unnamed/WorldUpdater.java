/*
 * Runs passes over the world's entities. updateEntities first sets state 0 in Players for every
 * entity except the active manager's own, and removes from Lookup those on another team. It then
 * adds each entity that is not removed and not the local one to Lookup at its position and
 * broadcasts it. tickRenderables ticks each entity's registry model and skips ids with none.
 */
package unnamed;

public final class WorldUpdater {

    public static void updateEntities(World world) {
        syncEntityState(world);

        // Runs after the sync pass, so an entity on another team that is not removed is taken out
        // of Lookup and added back within the same call.
        broadcastEntityPositions(world);
    }

    public static void tickRenderables(World world) {
        EntityIterator entry = world.getEntities().iterator();
        while (entry.hasNext()) {
            entry.removeEntry();
            ChannelOwner entity = entry.value();
            Fighter model = Registry.getInstance().lookup(entity.getId());
            // Entities with no registered model are skipped, not ticked.
            if (model == null) {
                continue;
            }
            model.tick();
        }
    }

    private static void syncEntityState(World world) {
        ActiveManager self = GameContext.getInstance().getActiveManager();
        EntityIterator entry = world.getEntities().iterator();
        while (entry.hasNext()) {
            entry.removeEntry();
            ChannelOwner value = entry.value();
            // Matching is by id, so only the active manager's own entity is left out of the reset.
            if (value.getId() == self.getId()) {
                continue;
            }
            Players.getInstance().setState(0, value.getId());
            if (self.getTeam() != value.getTeam()) {
                Lookup.getInstance().remove(0, value.getId());
            }
        }
    }

    private static void broadcastEntityPositions(World world) {
        ActiveManager self = GameContext.getInstance().getActiveManager();
        EntityIterator entry = world.getEntities().iterator();
        while (entry.hasNext()) {
            entry.removeEntry();
            ChannelOwner entity = entry.value();
            // Removed entities are skipped before their position is read.
            if (entity.isRemoved()) {
                continue;
            }
            CellPosition point = entity.getPosition();
            if (entity.getId() == self.getId()) {
                continue;
            }
            // The same first argument, 0, is used here as in the sync pass's remove and setState
            // calls.
            Lookup.getInstance().add(0, entity.getId(), point.getX(), point.getY(), point.getZ());
            Broadcaster.broadcast(entity.getId(), 0, point.getX(), point.getY(), point.getZ(), entity.getTeam(), entity, EventType.log, entity.getName(), Sound.MOVE_SOUND, Players.getInstance());
        }
    }
}
