/*
 * Action7 subtype that pairs a CharacterSheet source with an Item9. getId always returns the fixed
 * value 19154, whatever the source or item.
 */
package unnamed;

public class ItemCollectAction
        extends
        Action7
{
    
    private final CharacterSheet source;
    private final Item9 item;
    
    public ItemCollectAction(
            CharacterSheet source,
            Item9 item)
    {
        this.source = source;
        this.item = item;
    }
    
    @Override
    public Item9 getItem()
    {
        return this.item;
    }
    
    public CharacterSheet getSource()
    {
        return this.source;
    }
    
    @Override
    public int getId()
    {
        return 19154;
    }
}
