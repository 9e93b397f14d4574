/*
 * Opens the aptitudes dialog through the UI manager singleton when a text event carries the exact
 * matching key; other text is ignored.
 */
package unnamed;

class AptitudesDialogListener implements TextListener
{
    final GameState state;
    
    AptitudesDialogListener(GameState state)
    {
        this.state = state;
    }
    
    @Override
    public void onText(String text)
    {
        if( text.equals("characterSheetAptitudesDialog") )
        {
            UiManager.getInstance().onAptitudesDialog();
        }
    }

}
