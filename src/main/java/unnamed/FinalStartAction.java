package unnamed;

public interface FinalStartAction
{
}
