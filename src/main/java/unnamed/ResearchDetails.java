package unnamed;

/**
 * What a research does, as the texts of its effects, one a line. No file gives the effects of a
 * research; whoever builds the research gives their texts.
 */
public class ResearchDetails {

    private static final String[] NO_EFFECTS = new String[0];

    private final String[] m_effects;

    public ResearchDetails(final String... effects) {
        // Null gives no effects. The array is copied, so a later change by the caller does not
        // show here.
        m_effects = effects == null ? NO_EFFECTS : effects.clone();
    }

    public String[] getEffects() {
        // A copy, so callers cannot change the stored effects.
        return m_effects.clone();
    }
}
