/*
 * Switch lookup table: ElementAction.ACTIVATE's ordinal maps to case 1, every other ordinal stays
 * 0.
 */
package unnamed;

class ActionTypeSwitchMap2
{
	static final int[] $SwitchMap$unnamed$ActionType = new int[ElementAction.values().length];

	static
	{
		try
		{
			$SwitchMap$unnamed$ActionType[ElementAction.ACTIVATE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
