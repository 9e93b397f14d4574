package unnamed;

public interface Segment
{
	Object getEnd();

	Object getStart();

	Object isHorizontal();
}
