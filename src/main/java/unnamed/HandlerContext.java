package unnamed;

public interface HandlerContext
{
}
