package unnamed;

public interface TrackedCharacter
{
	Object getLink();
}
