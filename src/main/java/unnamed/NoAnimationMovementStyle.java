package unnamed;

/**
 * Movement style of a unit that must move at once, without animation: every step gets the
 * do-nothing behaviour; start and end do nothing.
 */
public final class NoAnimationMovementStyle implements MovementStyleProvider
{
	/**
	 * One shared instance: it keeps no state per unit.
	 */
	private static final NoAnimationMovementStyle INSTANCE = new NoAnimationMovementStyle();

	private NoAnimationMovementStyle()
	{
	}

	public static NoAnimationMovementStyle getInstance()
	{
		return INSTANCE;
	}

	@Override
	public BehaviorListener getStyle(final Unit unit, final int pathType)
	{
		// Same hook for every unit and path type; pathType is not read.
		return NullRenderHook.getInstance();
	}

	@Override
	public void onStart(final Unit unit)
	{
	}

	@Override
	public void onEnd(final Unit unit)
	{
	}
}
