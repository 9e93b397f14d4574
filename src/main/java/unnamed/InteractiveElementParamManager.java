package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The parameters of the interactive elements read from the game data, by element id.
 */
public class InteractiveElementParamManager
{
    private static final Logger logger = Logger.getLogger(InteractiveElementParamManager.class);

    public static final InteractiveElementParamManager INSTANCE = new InteractiveElementParamManager();

    private final Map<Integer, BaseWidgetPart> params = new HashMap<>();

    private InteractiveElementParamManager()
    {
    }

    /**
     * A parameter added again under the same id replaces the earlier one.
     */
    public void add(BaseWidgetPart param)
    {
        // put returns the earlier entry, so non-null means the id was taken. The new parameter is
        // kept and a warning logged.
        if (params.put(param.getId(), param) != null)
        {
            logger.warn("Paramètre d'élément interactif remplacé : id=" + param.getId());
        }
    }

    public BaseWidgetPart get(int id)
    {
        return params.get(id);
    }

    /** The parameters of that id when they are of the given kind, else null. */
    public BaseWidgetPart get(BuildingType type, int id)
    {
        final BaseWidgetPart param = get(id);
        // accepts is asked even when no parameter has that id, and is then handed null.
        return type.accepts(param) ? param : null;
    }

    public void clear()
    {
        params.clear();
    }
}
