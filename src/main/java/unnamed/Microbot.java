package unnamed;

public interface Microbot
{
	Object getId();

	int getKind();

	Point3 getPosition();

	int getSubType();
}
