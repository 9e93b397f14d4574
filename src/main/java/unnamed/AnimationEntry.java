package unnamed;

/**
 * An entry of a character's entry list: the item it holds, that item's id in the object cache, and
 * the id of the entry it hangs under (-1 for a top-level entry).
 */
public interface AnimationEntry
{
	long getParentId();

	int getItemId();

	Object getItem();
}
