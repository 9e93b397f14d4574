package unnamed;

public interface Choice2
{
	int getId();

	Object getStyle();
}
