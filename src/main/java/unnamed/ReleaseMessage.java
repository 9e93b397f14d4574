package unnamed;

public interface ReleaseMessage
{
	Object getUnitId();
}
