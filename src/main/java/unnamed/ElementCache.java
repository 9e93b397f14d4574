/*
 * Caches display elements keyed by the size and total length of an owner's contents, so owners
 * whose contents share a key share one element. acquireElement picks the contents from the owner's
 * id and skips sprites that are not shown. It then finds or creates the cached element and
 * attaches the owner. releaseElement removes contents and, once the element holds nothing, drops
 * and releases it. releaseAllUnused runs on each periodic clean-up, and clear empties the whole
 * cache.
 */
package unnamed;

import com.bratenor.wakfu.client.console.command.debug.DisplayStatesCommand;

import org.jetbrains.annotations.Nullable;

public class ElementCache
  implements PeriodicRefreshable
{
  private final LockedMap<ContentsKey, CachedElement> elementCache = new LockedMap<>();
  /**
   * Zero means no shared id is set. The first size-19 or size-33 lookup sets it, and it goes back
   * to zero once that element empties.
   */
  private long firstKey = 0L;
  /**
   * Id used for size-28 contents when releasing.
   */
  private long defaultKey = 1L;
  private static Acceptor<CachedElement> releaseOp = new ReleaseUnusedAction();
  private static Acceptor<CachedElement> clearOp = new ReleaseAllAction();
  
  @Nullable
  public CachedElement acquireElement(ActiveEffect owner, long cellId) {
    if (owner == null)
    {
      return null;
    }
    
    SizedIterable contents = owner.getContents();
    // These owner ids read their contents through a subtype accessor instead of getContents; each
    // cast assumes the owner with that id is of that type.
    if (owner.getId() == Game.CONTAINER_MOBILE.getId()) {
      contents = ((ContainerMobile)owner).getMobileContents();
    }
    else if (owner.getId() == Game.FIRST_STORAGE_OWNER.getId()) {
      contents = ((StorageOwner)owner).getStorageContents();
    }
    else if (owner.getId() == Game.SECOND_STORAGE_OWNER.getId()) {
      contents = ((StorageOwner)owner).getStorageContents();
    }
    else if ((owner.getId() == Game.FIRST_IGNORED_OWNER.getId()) || (owner.getId() == Game.SECOND_IGNORED_OWNER.getId()))
    {

      return null;
    }
    
    if (contents == null)
    {
      return null;
    }
    
    if ((contents instanceof EventTarget)) {
      Sprite3 sprite = ((EventTarget)contents).getSprite();
      if ((sprite == null) || (
        (!sprite.isDisplayed()) && (!DisplayStatesCommand.getForceStates())))
      {
        return null;
      }
    }
    
    CachedElement element = findOrCreateElement(contents);
    if (element != null)
    {
      // The owner counts as visible when it has no effect, or when its effect definition is
      // visible.
      element.attach(owner, (owner.getEffect() == null) || 
        (((EffectDefinition)owner.getEffect()).isVisible()));
      
      // -1 means no cell, so the element keeps whatever cell id it had.
      if (cellId != -1L) {
        element.setCellId(cellId);
      }
    }
    
    // An element with a zero count stays cached but is not handed out.
    return (element == null) || (element.getCount() == 0) ? null : element;
  }
  
  private CachedElement findOrCreateElement(SizedIterable contents) {
    if (contents == null)
    {
      return null;
    }
    
    // Example: size-19 contents with total length 500 and firstKey 0 sets firstKey to 500. Later
    // size-33 contents with length 800 then look up key (33, 500), because the size still takes
    // part in the key.
    long id = contents.getTotalLength();
    if ((contents.getSize() == 19) || (contents.getSize() == 33)) {
      if (this.firstKey != 0L)
      {
        id = this.firstKey;
      }
      else
      {
        this.firstKey = id;
      }
    }
    
    ContentsKey structKey = new ContentsKey(contents.getSize(), id);
    
    CachedElement newElem = this.elementCache.get(structKey);
    if (newElem == null)
    {
      newElem = CachedElement.create(contents);
      this.elementCache.put(structKey, newElem);
    }
    else {
      // A cached element is refreshed with the new contents instead of being recreated.
      newElem.update(contents);
    }
    return newElem;
  }
  
  public void releaseElement(ActiveEffect owner) {
    if (owner == null)
    {
      return;
    }
    

    SizedIterable sizedIterable = owner.getContents();
    if (owner.getId() == Game.CONTAINER_MOBILE.getId()) {
      sizedIterable = ((ContainerMobile)owner).getMobileContents();
    }
    
    if (sizedIterable == null)
    {
      return;
    }
    
    long id = sizedIterable.getTotalLength();
    
    // The key must be built the same way as in findOrCreateElement, or the entry is not found and
    // nothing is released.
    if (((sizedIterable.getSize() == 19) || (sizedIterable.getSize() == 33)) && (this.firstKey != 0L))
    {
      id = this.firstKey;
    }
    
    if (sizedIterable.getSize() == 28) {
      id = this.defaultKey;
    }
    
    CachedElement element = this.elementCache.get(
      new ContentsKey(sizedIterable.getSize(), id));
    if (element != null) {
      element.remove(sizedIterable);
      if (!element.hasContents())
      {
        this.elementCache.remove(new ContentsKey(sizedIterable.getSize(), id));
        element.release();
        
        // Resetting lets the next size-19 or size-33 contents set a fresh shared id.
        if ((sizedIterable.getSize() == 19) || 
          (sizedIterable.getSize() == 33)) {
          this.firstKey = 0L;
        }
      }
    }
  }
  


  public void removeElement(SizedIterable key)
  {
    // The key uses the raw total length with no firstKey substitution.
    CachedElement elem = this.elementCache.remove(
      new ContentsKey(key.getSize(), key.getTotalLength()));
    
    if (elem != null)
    {
      elem.release();
    }
  }
  
  public void releaseAllUnused()
  {
    // releaseOp is applied to every cached element; the map entries themselves stay.
    this.elementCache.forEachValue(releaseOp);
  }
  
  public void clear()
  {
    this.firstKey = 0L;
    // clearOp runs on each element before the map is emptied.
    this.elementCache.forEachValue(clearOp);
    this.elementCache.clear();
  }
  
  @Override
  public void onCleanUp()
  {
    releaseAllUnused();
  }
}
