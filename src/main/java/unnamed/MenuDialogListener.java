package unnamed;

/**
 * Reacts only to the exact text "menuDialog"; any other string is ignored.
 */
class MenuDialogListener implements TextListener
{
    final MainMenu menu;
    
    MenuDialogListener(MainMenu menu)
    {
        this.menu = menu;
    }
    
    @Override
    public void onText(String text)
    {
        // A null text would throw here, because equals is called on the argument.
        if (text.equals("menuDialog"))
        {
            // Removes the menu returned by MainMenu.getMenu(), not the menu stored in the field.
            GameContext.getInstance().removeFrame(MainMenu.getMenu());
        }
    }
    
}
