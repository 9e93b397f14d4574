package unnamed;

public interface MapperHolder
{
	Object getMapper();
}
