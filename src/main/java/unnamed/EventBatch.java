package unnamed;

public interface EventBatch
{
}
