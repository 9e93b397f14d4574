package unnamed;

public interface TimePointBarDecorator
{
}
