package unnamed;

/**
 * Decides whether a record is left out; true means it is excluded.
 */
public interface RecordFilter
{
	boolean isExcluded(Record record);
}
