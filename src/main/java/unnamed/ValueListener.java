/*
 * Callback that receives an int LV and two short values named gold and dark.
 */
package unnamed;

public interface ValueListener {
    void onUpdate(int LV, short gold, short dark);
}
