/*
 * Item9 tied to a parent Item9 and given an item base at construction; it always reports inactive.
 * Both recycle and release drop the parent link, but only recycle also runs the superclass
 * recycle.
 */
package unnamed;

public class ParentedResource extends Item9
{
    private Item9 parent;
    
    public ParentedResource(final long uid, final ItemBase itemBase, final Item9 parent) {
        super(uid);
        this.parent = parent;
        this.setItemBase(itemBase);
    }
    
    @Override
    public void recycle() {
        super.recycle();
        this.parent = null;
    }
    
    @Override
    public void release() {
        this.parent = null;
    }
    
    public Item9 getParent() {
        return this.parent;
    }
    
    @Override
    public boolean isActive() {
        return false;
    }
}
