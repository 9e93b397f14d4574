package unnamed;

public interface FieldZone
{
	long getId();
}
