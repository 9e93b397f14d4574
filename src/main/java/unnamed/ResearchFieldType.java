package unnamed;

/**
 * The guild researches, one constant each, with the research it stands for (EntryRegistry makes
 * one view per constant). No file names the researches nor gives their ids, costs or durations,
 * so there is no constant yet and the registry starts empty.
 */
public enum ResearchFieldType {
    /**
     * There are no constants, so values() is empty.
     */
    ;

    private final Research m_data;

    ResearchFieldType(final Research data) {
        m_data = data;
    }

    public Research getData() {
        return m_data;
    }
}
