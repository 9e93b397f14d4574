package unnamed;

public interface Fight4<T>
{
	void accept(EffectArea effectArea);

	void addItem(Target2 target2);

	Object evaluate(Attributed attributed);

	Object getConfig();

	Object getId();

	Object getLayers();

	Object getSprites();

	Object getState();

	Object getStyle();

	Object getTextures();
}
