package unnamed;

public interface PlayerListener
{
	void onEnter(ItemRegistry registry, ChannelOwner owner);

	void onExit(ItemRegistry registry, ChannelOwner owner);
}
