/*
 * On text exactly equal to "ecosystemEquilibriumDialog", hands the equilibrium dialog to the
 * shared GameContext; other text is ignored.
 */
package unnamed;

class EquilibriumDialogListener implements TextListener
{
	final InterfaceRoot game;

	EquilibriumDialogListener(final InterfaceRoot game)
	{
		this.game = game;
	}

	@Override
	public void onText(final String text)
	{
		if (text.equals("ecosystemEquilibriumDialog"))
			GameContext.getInstance().handle(InterfaceRoot.getEquilibriumDialog());
	}
}
