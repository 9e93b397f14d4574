package unnamed;

public interface Microbot
{
	long getId();

	int getKind();

	Point3 getPosition();

	int getSubType();
}
