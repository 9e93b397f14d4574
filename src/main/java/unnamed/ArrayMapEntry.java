/*
 * A Map.Entry over one slot of a LockedMap's values array. It keeps its own copy of the key and
 * value. setValue writes through to owner.values at the fixed index, while the raw setters change
 * only the copies. equals and hashCode follow the Map.Entry contract over key and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

final class ArrayMapEntry 
implements Map.Entry
{
	private Object key;
	private Object value;
	private final int index;
	final LockedMap owner;
	
	ArrayMapEntry(LockedMap array_map, Object key, Object value, int index)
	{
		this.owner = array_map;
		this.key = key;
		this.value = value;
		this.index = index;
	}
	
	void setRawKey(Object key)
	{
		this.key = key;
	}
	
	void setRawValue(Object value)
	{
		this.value = value;
	}
	
	@Override
	public Object getKey()
	{
		return this.key;
	}
	
	@Override
	public Object getValue()
	{
		return this.value;
	}
	
	@Override
	public Object setValue(Object value)
	{
		// This is an identity check, not equals: if the slot no longer holds the same object as
		// the copied value, the entry is stale and the write is refused instead of overwriting it.
		if (this.owner.values[this.index] != this.value)
		{
			throw new ConcurrentModificationException();
		} 
		else 
		{
			this.owner.values[this.index] = value;
			Object old_value = this.value;
			this.value = value;
			return old_value;
		}
	}
	
	@Override
	public boolean equals(Object that)
	{
		if (that instanceof Map.Entry)
		{
			Map.Entry e1 = this;
			Map.Entry e2 = (Map.Entry)that;
			return (e1.getKey() == null ? 
					e2.getKey() == null : e1.getKey().equals(e2.getKey())) && 
					(e1.getValue() == null ? e2.getValue() == null : e1.getValue().equals(e2.getValue()));
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public int hashCode()
	{
		return (this.getKey() == null ? 0 : this.getKey().hashCode()) ^ 
		(this.getValue() == null ? 0 : this.getValue().hashCode());
	}
}
