package unnamed;

/**
 * Holds rights keyed two ways: per group type by its id, and per player by a long id.
 */
public class DimBagRights {

    public static final int DEFAULT_LIMIT = 25;

    private final ByteObjectMap<BitFlagState> groupRights;
    private final LongMap<ProfileData> individualRights;

    public DimBagRights() {
        this.groupRights = new ByteObjectMap<BitFlagState>();
        this.individualRights = new LongMap<ProfileData>();
    }

    /**
     * Getting the rights depending on type :
     *
     * @param type - the group type of player you are checking.
     * @return - the BitFlagState associated.
     */
    public BitFlagState getGroupRight(GroupKey type) {
        return groupRights.get(type.id);
    }

    /**
     * Get the rights of a specific player identifyed by his id.
     *
     * @param id - the id to search the rights.
     * @return - the rights or null if the player
     * doesn't have any rights.
     */
    public ProfileData getIndividualRight(long id) {
        return individualRights.get(id);
    }

    public void addGroupRight(BitFlagState right) {
        // Keyed by the state's group id, so a second entry for the same group replaces the first.
        groupRights.put(right.getState().id, right);
    }

    public void addIndividualRight(ProfileData profile) {
        // Keyed by the profile id; adding the same id again overwrites the earlier rights.
        individualRights.put(profile.getId(), profile);
    }

    public void removeIndividualRight(long id) {
        individualRights.remove(id);
    }

    /**
     * Writes the data from this class in the store for
     * saving.
     *
     * @param store - the external store to write to.
     */
    public void saveTo(RightsStore store) {
        // Both lists in the store are cleared before writing, so the store ends up holding only
        // this object's rights.
        writeGroupRights(store);
        writeIndividualRights(store);
    }

    /**
     * Loads the data from the store and writes it to
     * this class for later use.
     *
     * @param store - the external store to read from.
     */
    public void loadFrom(RightsStore store) {
        // Loading replaces all current rights; entries not present in the store are dropped.
        readGroupRights(store);
        readIndividualRights(store);
    }

    /**
     * Writes the group rights to the external store
     * so that the data is saved.
     *
     * @param store - the store to use.
     */
    private void writeGroupRights(RightsStore store) {
        store.groupEntries.clear();

        ByteObjectIterator iterator = groupRights.iterator();
        while (iterator.hasNext()) {
            iterator.advance();

            EntryHolder holder = new EntryHolder();
            ((BitFlagState) iterator.value()).writeTo(holder.entries);

            store.groupEntries.add(holder);
        }
    }

    /**
     * Writes the individual player rights to the external
     * store so that the data is saved.
     *
     * @param store - the store to save the data to.
     */
    private void writeIndividualRights(RightsStore store) {
        store.individualEntries.clear();

        EntryIterator iterator = individualRights.iterator();
        while (iterator.hasNext()) {
            iterator.advance();

            IndividualRecord record = new IndividualRecord();
            ((ProfileData) iterator.value()).saveTo(record.entry);

            store.individualEntries.add(record);
        }
    }

    /**
     * Reads the group rights from the store so that
     * this class can load them.
     *
     * @param store - the store to read from.
     */
    private void readGroupRights(RightsStore store) {
        // Clearing first keeps rights from an earlier load from surviving; duplicate ids in the
        // store collapse to the last one read.
        groupRights.clear();
        for (int i = 0; i < store.groupEntries.size(); i++) {
            BitFlagState setting = new BitFlagState();
            setting.readFrom(store.groupEntries.get(i).entries);
            addGroupRight(setting);
        }
    }

    /**
     * Reads the individual player rights and loads them
     * into the individual records so that this class
     * can update the data as required.
     *
     * @param store - the store to read the data from.
     */
    private void readIndividualRights(RightsStore store) {
        individualRights.clear();
        for (int i = 0; i < store.individualEntries.size(); i++) {
            ProfileData setting = new ProfileData();
            setting.loadFrom(store.individualEntries.get(i).entry);
            addIndividualRight(setting);
        }
    }

    /**
     * Returns a new list ordered by NameComparator3; changing it does not change the stored
     * rights.
     */
    public SortedArrayList<ProfileData> getIndividualRightList() {
        SortedArrayList<ProfileData> list = new SortedArrayList<ProfileData>(
                new NameComparator3(this));
        EntryIterator iterator = individualRights.iterator();
        while (iterator.hasNext()) {
            iterator.advance();
            list.add((ProfileData) iterator.value());
        }
        return list;
    }

    @Override
    public String toString() {
        return "DimBagRights{" +
                "m_groupRights=" + groupRights.size() +
                ", m_individualRights=" + individualRights.size() +
                '}';
    }
}
