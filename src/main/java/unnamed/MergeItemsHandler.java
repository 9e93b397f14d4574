/*
 * Acts as the merge-items mode handler. Every item passed to matches is scheduled for removal by
 * its unique id and reported as a match; clear and setOptions do nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MergeItemsHandler extends SerializableElement {

	private static final Logger log = Logger.getLogger(MergeItemsHandler.class);
	
	public MergeItemsHandler(int id)
	{
		super(id);
	}
	
	@Override
	public void clear()
	{
	}

	@Override
	public void setOptions(String[] args)
	{
	}

	@Override
	public boolean matches(Item9 item)
	{
		scheduleRemoval(item.getUniqueId());
		return true;
	}

	@Override
	public ActionType5 getMode()
	{
		return ActionType5.MERGE_ITEMS;
	}

}
