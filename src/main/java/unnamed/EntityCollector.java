/*
 * Callback that takes a long uid and a list of CharacterRecord values and returns a boolean.
 */
package unnamed;

import java.util.ArrayList;

public interface EntityCollector
{
    boolean collect(long uid, ArrayList<CharacterRecord> records);
}
