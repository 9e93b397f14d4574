package unnamed;

public interface MessageHandlerConsumer<T>
{
}
