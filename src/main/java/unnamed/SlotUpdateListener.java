package unnamed;

/**
 * Simple listener interface which is used to monitor
 * slot changes on a given object
 */
public interface SlotUpdateListener
{
	/**
	 * Callback being called when the value of a slot changes
	 * @param slot target slot
	 * @param value id object value.
	 */
	public void setValue(int slot, ConstructionTimeId value);
	
	/**
	 * Callback being called when the value at a position of a slot changes
	 * @param slot target slot
	 * @param position position index
	 * @param value id object
	 */
	public void setValueAt(int slot, int position, ConstructionTimeId value);
}
