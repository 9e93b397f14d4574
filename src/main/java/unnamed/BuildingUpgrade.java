package unnamed;

/**
 * The building a haven world building evolves into, with its cost in kamas and workers.
 */
public class BuildingUpgrade {
    protected int targetId;
    protected int kamaCost;
    protected int workerCost;

    public int getTargetId() {
        return this.targetId;
    }

    public int getKamaCost() {
        return this.kamaCost;
    }

    public int getWorkerCost() {
        return this.workerCost;
    }

    /**
     * Reads three ints in this order: target id, kama cost, worker cost. The order must match the
     * data being read.
     */
    public void read(final BinaryReader reader) {
        this.targetId = reader.getInt();
        this.kamaCost = reader.getInt();
        this.workerCost = reader.getInt();
    }
}
