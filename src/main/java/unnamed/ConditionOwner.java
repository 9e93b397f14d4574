package unnamed;

public interface ConditionOwner
{
}
