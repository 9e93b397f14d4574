package unnamed;

import org.apache.log4j.Logger;

/**
 * One way of showing a map point: the text (content 35) and icon it takes, and the condition the
 * local player must meet for it to be the one shown. A point lists its templates in order; the
 * first whose condition holds is used ({@link MapPointManager}).
 */
public class PointTemplate {
    private static final Logger LOGGER = Logger.getLogger(PointTemplate.class);

    /** The id of the point's text (content type 35). */
    public int id;
    /** The icon id; -1 lets the point's own kind or record choose it. */
    public int iconId;
    /** Null always holds. */
    public CastCriteria condition;

    /**
     * id (int), iconId (int), then the condition's text (an empty text for none). A condition
     * that fails to compile is logged and left null.
     */
    public void read(final ByteReader reader) {
        // The fields are read in stored order: id, iconId, then the condition text.
        this.id = reader.readInt();
        this.iconId = reader.readInt();
        final String criterion = reader.readString();
        CastCriteria compiled = null;
        try {
            // A template whose condition fails to compile keeps a null condition. A null condition
            // always holds, so that template can be picked whenever it is reached in the list.
            compiled = CriterionCompiler.compile(criterion);
        }
        catch (Exception ex) {
            PointTemplate.LOGGER.error("Impossible de compiler le critère " + criterion + " du repère " + this.id, ex);
        }
        this.condition = compiled;
    }
}
