package unnamed;

public interface StateEffect
{
	void applyValues();

	void execute(Object objectValue, boolean enabled);

	void prepare();

	void setTarget(NonPlayerCharacter nonPlayerCharacter);
}
