package unnamed;

public interface Creature2
{
	boolean handle(FrameEvent p_Event);

	long getId();
}
