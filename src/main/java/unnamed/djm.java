package unnamed;

public interface djm
{
}
