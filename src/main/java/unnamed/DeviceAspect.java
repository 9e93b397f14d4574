package unnamed;

public interface DeviceAspect
{
	void release();
}
