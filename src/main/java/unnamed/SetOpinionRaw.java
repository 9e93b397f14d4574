package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw content of a "set opinion" change: the opinions given, one entry a topic, in the order
 * they were added (OpinionSetter adds one for each pair of the opinion map it walks).
 */
public class SetOpinionRaw
{
	/**
	 * Public and mutable: entries are appended while the opinion map is walked, and toString lists
	 * them in that order.
	 */
	public final List<OpinionEntry> opinions = new ArrayList<OpinionEntry>();

	@Override
	public String toString()
	{
		return "SetOpinionRaw{opinions=" + this.opinions + '}';
	}
}
