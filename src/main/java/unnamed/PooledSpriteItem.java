/*
 * Drag event item drawn from a shared pool. It carries the drag's position, modifiers, button,
 * source widget, type and filter value, plus a snapshot of a sprite's bounds. borrow sets every
 * one of these fields on each call, so a reused object keeps none of them from its last use.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntitySprite;

import org.apache.log4j.Logger;

public class PooledSpriteItem
  extends PooledLayer
{
  private static final Logger logger = Logger.getLogger(PooledSpriteItem.class);
  private int spriteX;
  private int spriteY;
  private int spriteWidth;
  private int spriteHeight;
  /**
   * One pool is shared by all items; its factory builds the instances that borrowObject returns.
   */
  private static final EffectAreaPool pool = new NamedPool(new PooledSpriteItemFactory());
  
  public static PooledSpriteItem borrow(DragEvent dragEvent, Widget source, DragType eventType, FilterValue itemValue, EntitySprite sprite)
  {
    PooledSpriteItem item = null;
    try
    {
      item = (PooledSpriteItem)pool.borrowObject();
      // Records the pool on the item; ownerPool is not set on the fallback path below.
      item.ownerPool = pool;
    }
    catch (Exception e)
    {
      logger.error("Problème au borrowObject.");
      
      item = new PooledSpriteItem();
      item.initialize();
    }
    item.setX(dragEvent.x);
    item.setY(dragEvent.y);
    item.setModifiers(dragEvent.modifiers);
    item.setScreenX(dragEvent.screenX);
    item.setScreenY(dragEvent.screenY);
    item.setButton(dragEvent.getButton());
    
    item.setSource(source);
    item.setType(eventType);
    item.setItemValue(itemValue);
    item.readSpriteBounds(sprite);
    return item;
  }
  
  public int getSpriteX()
  {
    return this.spriteX;
  }
  
  public int getSpriteY()
  {
    return this.spriteY;
  }
  
  public int getSpriteWidth()
  {
    return this.spriteWidth;
  }
  
  public int getSpriteHeight()
  {
    return this.spriteHeight;
  }
  
  public FilterValue getFilterValue()
  {
    // The cast relies on the item value being the FilterValue that borrow stored.
    return (FilterValue)getItemValue();
  }
  
  private void readSpriteBounds(EntitySprite sprite)
  {
    // The sprite position is truncated toward zero, so 12.9 becomes 12; sprite must not be null.
    this.spriteX = ((int)sprite.getX());
    this.spriteY = ((int)sprite.getY());
    this.spriteWidth = sprite.getWidth();
    this.spriteHeight = sprite.getHeight();
  }
}
