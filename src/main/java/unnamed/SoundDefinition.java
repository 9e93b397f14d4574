package unnamed;

import java.util.ArrayList;

/**
 * The description a sound node of the ambiance is copied into: its id, name and the conditions it
 * plays under.
 */
public class SoundDefinition {
    public int id;
    public String m_name;
    public final ArrayList<ItemEffect> validators = new ArrayList<ItemEffect>();
}
