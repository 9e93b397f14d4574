package unnamed;

public interface SourceState
{
}
