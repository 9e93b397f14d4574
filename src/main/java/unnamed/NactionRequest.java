package unnamed;

public interface NactionRequest
{
}
