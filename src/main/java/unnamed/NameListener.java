/*
 * Callback that receives a node and the new name it was given.
 */
package unnamed;

public interface NameListener
{
    void onNamed( Node event, String newName );
}
