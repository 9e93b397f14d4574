package unnamed;

/**
 * A timed message that carries a label key.
 */
public class LabeledCell
        extends
        ScreenMessage
{
    private final String m_key;


    /**
     * Each constructor passes the matching arguments to ScreenMessage and only adds the label key;
     * the key is stored as given, null included.
     */
    public LabeledCell( TimeSource timeSource, String source, String key )
    {
        super( timeSource, source );

        m_key = key;
    }


    public LabeledCell( TimeSource timeSource, String source,
               int entityID, String key )
    {
        super( timeSource, source, entityID );

        m_key = key;
    }


    public LabeledCell( TimeSource timeSource, String source,
               int entityID, int repetitions,
               String key )
    {
        super( timeSource, source, entityID, repetitions );

        m_key = key;
    }


    /**
     * Returns the label key of this message.
     *
     * @return the label key given at construction
     */
    public String getLabel() { return m_key; }
}
