package unnamed;

/**
 * What an effect sees of the fight it runs in: the board, the things on it that can be targeted,
 * and the effect areas.
 */
public interface ContextProvider<T> extends ContextSupplier<T>
{
	/**
	 * The board of the context. A context that keeps none of its own (a fight's effect context,
	 * DioDelegate) has the board of the context that gives its fighters (its fight), if any.
	 */
	default Board getBoard()
	{
		// The check against this stops a provider that is its own drawables from calling itself.
		final TargetSource<BoardTarget> drawables = this.getDrawables();
		if (drawables != this && drawables instanceof ContextProvider)
			return ((ContextProvider<?>) drawables).getBoard();
		// The board is null when the drawables are not a ContextProvider.
		return null;
	}

	TargetSource<BoardTarget> getDrawables();

	EffectAreaManager getLayers();

	/**
	 * The kind of context: 1 for a fight's effect context (DioDelegate), the fight's own scene mode
	 * otherwise (BoardMap.getMode).
	 */
	byte getMode();

	/** What casts the spells of the context's effects. */
	GameListener getStyle();

	/** The effect definitions the context's effects are made from, by id. */
	KeyedRegistry<ConditionOwner> getEffectSet();

	/** What the context draws on its board (its areas' borders and outlines). */
	TextureSet getTextures();

	/** What the context tells of its fighters. */
	Area getSprites();

	/** The renderer source of the context (its path finder). */
	RenderSource getRenderers();

	/** The selected object of the context. */
	ObjectInfo getConfig();

	/** Told of the effects run in the context (BattleState.getState). */
	CellListener getState();
}
