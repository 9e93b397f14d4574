/*
 * Keeps one list of actions per byte type. Lists are created up front only for types 0 and 1; any
 * other type has no list in the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class TwListByKey
{
    private final ByteObjectMap<List<Action>> listsByType = new ByteObjectMap<>();

    TwListByKey()
    {
        for(byte i = 0; i < 2; ++i)
        {
            listsByType.put(i, new ArrayList<Action>());
        }

    }

    List<Action> getList(byte type)
    {
        return listsByType.get(type);
    }

    void add2(Action tw, byte type)
    {
        listsByType.get(type).add(tw);
    }

    /**
     * Add at the head of the list
     */
    void addFirst(Action tw, byte type)
    {
        // Inserts at index 0, shifting existing entries back, whereas add2 appends at the tail.
        listsByType.get(type).add(0, tw);
    }
}
