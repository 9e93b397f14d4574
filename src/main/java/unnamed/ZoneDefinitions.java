package unnamed;

/**
 * The map zones' definitions ({@link ZoneData}) by zone id: a remote zone takes its layer from
 * the definition of its zone ({@link RemoteZone#getLayer}).
 */
public final class ZoneDefinitions {
    /**
     * Created when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final ZoneDefinitions INSTANCE = new ZoneDefinitions();

    private final IntMap<ZoneData> definitions = new IntMap<ZoneData>();

    private ZoneDefinitions() {
    }

    public static ZoneDefinitions getInstance() {
        return ZoneDefinitions.INSTANCE;
    }

    /** Keeps the definition under its id, in place of one of the same id. */
    public void register(final ZoneData definition) {
        this.definitions.put(definition.getId(), definition);
    }

    /** The definition of the zone, null for an unknown zone. */
    public ZoneData getDefinition(final short zoneId) {
        // The short id widens to the same int key that register stores under.
        return this.definitions.get(zoneId);
    }
}
