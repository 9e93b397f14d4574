package unnamed;

public interface Entity5
{
	int getTeamId();

	Area getSprites();

	EffectAreaManager getLayers();

	ElementSource<Target2> getDrawables();

	GameListener getStyle();

	KeyedRegistry<ConditionOwner> getEffectSet();

	ObjectInfo getConfig();

	RenderSource getRenderers();

	StateData getState();

	TextureSet getTextures();

	byte getMode();
}
