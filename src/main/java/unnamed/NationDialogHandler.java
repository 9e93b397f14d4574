/*
 * Displays the nation dialog through the game context only when the received text is exactly
 * "nationDialog".
 */
package unnamed;

class NationDialogHandler implements TextListener {

    final Nation nation;

    NationDialogHandler(Nation n)
    {
        nation = n;
    }

    @Override
    public void onText(String text) {
        if (text.equals("nationDialog"))
            GameContext.getInstance().display(Nation.getDialog());
    }

}
