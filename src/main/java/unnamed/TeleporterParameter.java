/*
 * Holds a teleporter's destinations in an action queue, the set of levels those destinations sit
 * on, and a lock id. Adding a destination updates both collections together, so the instance id
 * array reflects every level added, with duplicates collapsed by the set.
 */
package unnamed;

public class TeleporterParameter extends BaseWidgetPart {

    /**
     * Shared placeholder with id 0 and lock id 0. Its collections are mutable, so adding to it
     * affects every holder of this instance.
     */
    public final static TeleporterParameter EMPTY = new TeleporterParameter(0, 0);

    private final ActionQueue<BoardEntity> destinations = new ActionQueue<>();
    private final ShortHashSet instanceIds = new ShortHashSet();
    private final int lockId;

    public TeleporterParameter(int id, int lockId) {
        super(id, 0, ChaosLevel.NO_CHAOS, 0);
        this.lockId = lockId;
    }

    @Override
    public int getVisual() {
        // This part has no visual, so every call fails.
        throw new UnsupportedOperationException("On essaye de récupérer un visuel qu'on ne doit pas récupérer");
    }

    public int getLockId() {
        return lockId;
    }

    public void addDestination(BoardEntity element) {
        destinations.add(element);
        instanceIds.add(element.getLevel());
    }

    public BoardEntity findDestination(Object first, Object second, Object third, Object fourth) {
        return destinations.find(first, second, third, fourth);
    }

    public BoardEntity getDestination(int maxPathLength) {
        return destinations.get(maxPathLength);
    }

    public IntMap<BoardEntity> getDestinations() {
        return destinations.asMap();
    }

    public boolean hasDestinations() {
        // True once any destination has been added.
        return destinations.size() != 0;
    }

    public short[] getInstanceIds() {
        return instanceIds.toArray();
    }

    public boolean hasMatch(Acceptor<BoardEntity> checker) {
        return destinations.asMap().anyMatch(checker);
    }

    @Override
    public String toString() {
        return "IETeleporterParameter{" +
                "m_destinations=" + destinations +
                ", m_instanceIds=" + instanceIds +
                ", m_lockId=" + lockId +
                '}';
    }
}
