package unnamed;

public interface HoverListener
{
	void onHover(Entity3 unit, boolean hovering);

	void onHoverChanged(Entity3 entity, boolean mouseOver);
}
