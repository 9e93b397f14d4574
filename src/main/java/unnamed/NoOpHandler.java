/*
 * Movement style provider that always returns the shared SlotHandlerDefaults style and ignores
 * start and end events.
 */
package unnamed;

final class NoOpHandler implements MovementStyleProvider
{
	@Override
	public BehaviorListener getStyle(Unit seq, int pathType)
	{
		return SlotHandlerDefaults.getInstance();
	}

	@Override
	public void onStart(Unit seq)
	{
	}

	@Override
	public void onEnd(Unit seq)
	{
	}
}
