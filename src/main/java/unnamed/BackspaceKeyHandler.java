/*
 * Deletes the editor's current selection through BuildingEditor.deleteSelected when backspace is
 * pressed, ignoring modifiers.
 */
package unnamed;

final class BackspaceKeyHandler
    implements ResponseListener
{
    @Override
    public void onKeyPressed(int keyCode, String modifiers)
    {
        // 8 is the backspace key code
        if(keyCode == 8)
        {
            BuildingEditor.deleteSelected();
        }
    }
}
