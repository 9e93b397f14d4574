package unnamed;

public interface CriterionTarget
{
	boolean getOwner();
}
