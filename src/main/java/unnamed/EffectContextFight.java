package unnamed;

/**
 * The fight a fight effect context (DioDelegate) hands its calls on to: it gives the fighters the
 * context's effects may target, and the renderer of its board.
 */
public interface EffectContextFight<T> extends TargetSource<BoardTarget>, RenderSource
{
	void accept(EffectArea effectArea);

	void addItem(BoardTarget fighter);

	Object evaluate(Attributed attributed);

	ObjectInfo getConfig();

	int getId();

	EffectAreaManager getLayers();

	Area getSprites();

	CellListener getState();

	GameListener getStyle();

	TextureSet getTextures();
}
