package unnamed;

public interface FieldZone
{
	Object getId();
}
