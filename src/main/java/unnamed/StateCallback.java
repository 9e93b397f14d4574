/*
 * On result 2, resets the active screen and shows it again; other results are ignored.
 */
package unnamed;

final class StateCallback implements ResponseListener
{
	@Override
	public void onResult(final int result, final String message)
	{
		switch (result)
		{
			case 2:
				Game.activeScreen.reset();
				GameContext.getDisplay().show(Game.activeScreen);
				break;
		}
	}
}
