/*
 * Wraps one target value, set at construction and read through getTarget.
 */
package unnamed;

public class TargetHolder3<Target> extends BaseSlot
{
	private Target target;
	
	public TargetHolder3(Target target)
	{
		this.target = target;
	}
	
	public Target getTarget()
	{
		return target;
	}
}
