package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A group of decoration data: the ground objects of a cell (id, flags, payload and values) and the
 * interactive element templates (id, type, interaction bytes and properties).
 */
public abstract class Extension
{
    /**
     * Objects keep their order of adding, duplicates included. Templates are keyed by id.
     */
    private final List<GroundObject> objects = new ArrayList<>();
    private final Map<Integer, Template> templates = new HashMap<>();

    public void add(long id, short flags, byte[] payload, int[] values)
    {
        // The arrays are stored as given, so changing them afterwards changes the stored object.
        objects.add(new GroundObject(id, flags, payload, values));
    }

    public List<GroundObject> getObjects()
    {
        // A read-only view. It shows later adds, but nothing can be changed through it.
        return Collections.unmodifiableList(objects);
    }

    /**
     * A template added again under the same id replaces the earlier one.
     */
    public void addTemplate(int id, byte type, byte[] interactionData, ShortIntMap properties)
    {
        templates.put(id, new Template(id, type, interactionData, properties));
    }

    public Template getTemplate(int id)
    {
        // Null when no template has that id.
        return templates.get(id);
    }

    /**
     * One ground object of a cell.
     */
    public static final class GroundObject
    {
        public final long id;
        public final short flags;
        /**
         * The fields are final but the arrays are not, so their contents can still change.
         */
        public final byte[] payload;
        public final int[] values;

        GroundObject(long id, short flags, byte[] payload, int[] values)
        {
            this.id = id;
            this.flags = flags;
            this.payload = payload;
            this.values = values;
        }
    }

    /**
     * One interactive element template.
     */
    public static final class Template
    {
        public final int id;
        public final byte type;
        public final byte[] interactionData;
        public final ShortIntMap properties;

        Template(int id, byte type, byte[] interactionData, ShortIntMap properties)
        {
            this.id = id;
            this.type = type;
            this.interactionData = interactionData;
            this.properties = properties;
        }
    }
}
