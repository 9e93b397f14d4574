package unnamed;

import java.util.List;

/**
 * The timeline of a fight of fighters T: its entries, the fighters in the order they play.
 */
public interface AbstractTimeline<T>
{
	/**
	 * The list order is the play order: the first entry plays first.
	 */
	List<T> getEntries();

	/**
	 * The timeline takes those entries, in that order.
	 */
	void setEntries(List<T> entries);
}
