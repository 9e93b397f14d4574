/*
 * Keeps slot views grouped first by item model id and then by a long id. Views are created through
 * the subclass's createElement and placed on screen from tile coordinates through the current
 * render anchor. show replaces every slot with a single one, while reposition, remove and
 * clearSlot act on existing entries. Each onSelect stores the anchor and clears slot graphics when
 * the presenter turns invisible. While visible, it refreshes every slot's altitude, screen
 * position, countdown and on-screen visibility, and removes all slots once the camera owner comes
 * close to any of them.
 */
package unnamed;

public abstract class SlotPresenter
implements SceneInputHandler
{
private final IntObjectMap<LongObjectMap<SlotView>> slotsById = new IntObjectMap<>();
private RenderContext anchor;
private SlotViewContext context;

/**
 * Shared by every presenter and indexed by item model id when a slot is created, so it must be
 * filled and long enough before show is called.
 */
public static int typeIds[];
/**
 * Together with visible, lets onSelect notice a change of visibility since the previous frame.
 */
private boolean wasVisible = true; 
private boolean visible = true;

protected SlotPresenter()
{

}
 
public void setContext(SlotViewContext context)
{
    this.context = context;
}

public void setAnchor(RenderContext anchor)
{
    this.anchor = anchor; 
}
 
public boolean isVisible() 
{
    return visible;
}

public void setVisible(boolean visible)
{
    this.visible = visible;
}

protected void forwardEvent(int itemModelId, long secretId, Followable modelOwner)
{
 LongObjectMap<SlotView> _slots = this.slotsById.get(itemModelId);

  if(_slots == null)
    return;

  SlotView _slot = _slots.get(secretId);
  if(_slot == null)
    return;

  _slot.onOwnerEvent(modelOwner);
}

public boolean contains(int itemModelId, long secretId)
{
  LongObjectMap<SlotView> _slots = this.slotsById.get(itemModelId);
  return (_slots != null && _slots.containsKey(secretId));
}

public boolean hasEntries(int itemModelId)
{
  LongObjectMap<SlotView> _slots = this.slotsById.get(itemModelId);
  return (_slots != null && _slots.size() != 0);
}

public void show(int itemModelId, long secretId, int tileX, int tileY, int altitude, Object data, RefreshCallback onCountdownRefreshed)
{
  // Clearing first means at most one slot exists after show returns.
  removeAll();
  addOrUpdate(itemModelId, secretId, tileX, tileY, altitude, data, onCountdownRefreshed);
}

private void addOrUpdate(int itemModelId, long secretId, int tileX, int tileY, int altitude, Object data, RefreshCallback onCountdownRefreshed)
{
  LongObjectMap<SlotView> _slots = this.slotsById.get(itemModelId);

  if(_slots == null)
  {
    _slots = new LongObjectMap<>();
    this.slotsById.put(itemModelId, _slots);
  }

  SlotView _slot = _slots.get(secretId);
  if(_slot != null) // Slot deja enregistre. On lui reaffecte une nouvelle valeur de presentation.
  {
    // An existing slot is moved rather than placed, and only its value changes.
    applyPosition(_slot, tileX, tileY, altitude, false);
    _slot.setValue(data);
  }
  else // Sinon, on instancie une nouvelle presentation slot.
  {
    _slot = createElement(itemModelId,context, data, SlotPresenter.typeIds[itemModelId], tileX, tileY, altitude);
    // Initialized before its first positioning, and stored in the map only afterwards.
    _slot.initialize();
    applyPosition(_slot, tileX, tileY, altitude,true);
    _slots.put(secretId, _slot);
  }

  // Set on both paths, replacing any callback the slot held before.
  _slot.setRefreshCallback(onCountdownRefreshed);
}

protected abstract SlotView createElement(int itemModelId, SlotViewContext slotContext, Object data, int slotId, int tileX, int tileY, int altitude);

public void reposition(int itemModelId, long secretId, int tileX, int tileY, int altitude)
{
  LongObjectMap<SlotView> _slots = this.slotsById.get(itemModelId);
  if(_slots == null)
    return;
  SlotView _slot = _slots.get(secretId);
  if(_slot == null)
    return;
  applyPosition(_slot, tileX, tileY, altitude,false);
}

private void applyPosition(SlotView slot, int tileX, int tileY, int altitude, boolean isNew)
{
  // Without an anchor nothing is positioned, including a newly created slot; onSelect stores the
  // anchor for later calls.
  if(this.anchor == null)
    return;

  Hit _screenPos = ProjectionUtils.toScreen(this.anchor, tileX, tileY, altitude);

  if(isNew) // Position pour la premiere fois.
  {
    slot.setPosition(tileX, tileY, altitude);
    slot.setScreenPosition((int) _screenPos.x, (int) _screenPos.y);
  }
  else // Mise a jour coordonnees.
  {
    slot.moveTo(tileX, tileY, altitude);
    slot.moveScreenTo((int) _screenPos.x, (int) _screenPos.y);
  }
}

public void remove(int itemModelId, long modelId)
{
  LongObjectMap<SlotView> _slots = this.slotsById.get(itemModelId);
  if(_slots == null)
    return;

  SlotView _slot = _slots.remove(modelId);
  if(_slot != null)
    _slot.clear();
}

public void clearSlot(int itemModelId)
{
  LongObjectMap<SlotView> _slots = this.slotsById.get(itemModelId);
  if(_slots == null)
    return;

  SlotView _slot;
  // Clears every view, then empties the inner map, which stays registered under its item model id.
  for(int c = _slots.size()-1;c >= 0;c--)
  {
    _slot = _slots.valueAt(c);
    _slot.clear();
  }
  _slots.clear();
}

public void removeAll()
{
  int _itemModelId;
  int _slotsCount = this.slotsById.size();
  for(int i=0;i < _slotsCount;i++)
  {
    _itemModelId = this.slotsById.keyAt(i);
    clearSlot(_itemModelId);
  }
  this.slotsById.clear();
}

@Override
public void onMove(RenderContext anchor, float x, float y)
{

}

@Override
public void onSelect(RenderContext anchor, int delta)
{
  this.anchor = anchor;

  boolean refresh = false;
  if(this.visible != this.wasVisible)
  {
    this.wasVisible = this.visible;
    // wasVisible now equals visible, so true here means the presenter has just become visible and
    // this refresh assigns graphic dependencies.
    if(this.wasVisible) // precedemment pas visible
    {
      refresh = true;
    }
    else // Precedemment visible
    {
      // On becoming invisible the views are cleared but kept in the maps, so the next visible
      // frame refreshes them again.
      int _slotsCount = this.slotsById.size();
      LongObjectMap<SlotView> _slots;

      for(int c=0;c <_slotsCount;c++)
      {
        _slots = this.slotsById.valueAt(c);
        SlotView _slot;
        int _slotCount = _slots.size();
        for(int i=0;i < _slotCount;i++)
        {
          _slot = _slots.valueAt(i);
          _slot.clear();
        }
      }
    }
  }
  if(this.wasVisible)
    refreshAll(anchor, delta, refresh);
}

private void refreshAll(RenderContext anchor,int deltaTime, boolean assignGfxDeps)
{
  Camera _span = anchor.getCamera();
  Followable owner = _span.getOwner();

  LongObjectMap<SlotView> _slots;
  int _slotsCount = this.slotsById.size();

  for(int c=0;c < _slotsCount;c++)
  {
    _slots = this.slotsById.valueAt(c);
    SlotView _slot;

    for(int i=_slots.size()-1;i >= 0;i--)
    {
      _slot = _slots.valueAt(i);
      // Calcul de la position a l'ecran.
      short _alt = IsoMath.getAltitudeAt(_slot.getX(), _slot.getY(), (short) _slot.getAltitude());
      if(_alt == Short.MIN_VALUE)  // Aucune altitude trouvee.
        _alt = (short)_slot.getAltitude();

      applyPosition(_slot, _slot.getX(), _slot.getY(), _alt, false); // Mise a jour de la position

      // Mise a jour du compte-a-rebours.

      _slot.update(deltaTime);

      // Tout est retire des que le proprietaire est trop proche d'un slot.
      if(Vector2.lengthSquaredOf(owner.getWorldX() - _slot.getX(), owner.getWorldY() - _slot.getY()) < 4)
      {
        // A squared distance below 4 means within 2 world units. An owner at (10,10) and a slot at
        // (11,11) give 2 and clear everything, while a slot at (12,10) gives exactly 4 and stays.
        // The return is needed because removeAll has emptied the maps that these loops still index
        // with counts taken earlier.
        removeAll();
        return;
      }

      // Gere la visibilite a l'ecran.
      int _screenX = _slot.getScreenX();
      int _screenY = _slot.getScreenY();
      _slot.setVisibleOnScreen(_span.isInView(_screenY,_screenX,_screenY,_screenX), assignGfxDeps);
    }
  }
}
}
