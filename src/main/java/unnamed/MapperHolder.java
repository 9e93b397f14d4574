package unnamed;

public interface MapperHolder
{
	/**
	 * Hands out the Mapper whose ends are set through setFrom and setTo.
	 */
	Mapper getMapper();
}
