/*
 * Data provider for one island that answers the field id island with a localized lookup and the
 * field id links with its link list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class IslandNode extends BaseDataProvider {
	public final static String ISLAND = "island";
	public final static String LINKS = "links";
	
	private final int islandId;
	private final ArrayList<Link> links = new ArrayList<Link>();
	
	public IslandNode(int islandId) {
		this.islandId = islandId;
	}

	public void addLink(Link link) {
		this.links.add(link);
		// Re-sorted on each add, which keeps the links in LinkOrder order.
		Collections.sort(this.links, LinkOrder.INSTANCE);
	}

	public int getIslandId() {
		return this.islandId;
	}

	@Override
	public String[] getFields() {
		return null;
	}

	@Override
	public Object getFieldValue(String id) {
		// id must not be null; links returns the live list, and unknown ids return null.
		if(id.equals(ISLAND))
			return LocalizationManager.getInstance().lookup(77, this.islandId);
		if(id.equals(LINKS))
			return this.links;
		return null;
	}
}
