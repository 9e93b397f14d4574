package unnamed;

public interface InstanceHolder
{
	Object getInstanceId();
}
