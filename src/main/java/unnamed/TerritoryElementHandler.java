package unnamed;

/**
 * Ties an entered map element to the protector of the territory at its cell
 * (TerritoryElementListener): while it is set on the protector, each change of the territory
 * redraws the territory layer (TerritoryElementManager).
 */
final class TerritoryElementHandler implements TerritoryListener
{
	private final TerritoryElementListener listener;
	private final ElementInfo element;

	TerritoryElementHandler(final TerritoryElementListener listener, final ElementInfo element)
	{
		this.listener = listener;
		this.element = element;
	}

	public TerritoryElementListener getListener()
	{
		return this.listener;
	}

	public ElementInfo getElement()
	{
		return this.element;
	}

	@Override
	public void onTerritoryChanged(final GameEntity entity, final Context context)
	{
		// Every change is handed to the shared layer manager, which redraws the territory layer.
		TerritoryElementManager.INSTANCE.onTerritoryChanged(entity, context);
	}
}
