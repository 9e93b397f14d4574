package unnamed;

public enum InstanceType
{
	INSTANCE;

	public Object getCategory()
	{
		return this.category;
	}
}
