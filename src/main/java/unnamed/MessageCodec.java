package unnamed;

public interface MessageCodec<T>
{
}
