package unnamed;

/**
 * Makes the quest inventory (InventoryType.QUEST): a fresh QuestInventory on every call.
 */
class QuestFactory implements RepositoryFactory<QuestInventory> {
    QuestFactory() {
    }

    @Override
    public QuestInventory create() {
        // A new inventory on every call, so no two callers share one.
        return new QuestInventory();
    }
}
