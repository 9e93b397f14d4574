package unnamed;

public interface Entity4<T>
{
	void applyLevel(short code, boolean enabled);

	SpellDefinition getDefinition();

	Long getId();

	Object getKey();

	int getLevel();

	Object getLifetime();

	boolean getOwner();

	Object getReferenceId();
}
