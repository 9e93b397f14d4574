package unnamed;

public interface AbstractTimeline<T>
{
}
