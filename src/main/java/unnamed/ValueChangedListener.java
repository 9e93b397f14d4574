/*
 * On each frame refresh, waits until the target's item value is the very source object (reference
 * equality). It then readies the owner if failed is set, or otherwise sets loaded, and
 * unregisters. Between this and CloseListener2, whichever fires second calls setReady.
 */
package unnamed;

class ValueChangedListener
  implements Refreshable
{
  final ListenerRegistrar registrar;
  
  ValueChangedListener(ListenerRegistrar registrar)
  {
    this.registrar = registrar;
  }
  
  @Override
  public void refresh()
  {
    if (this.registrar.target.getItemValue() == this.registrar.source)
    {
      if (this.registrar.failed) {
        this.registrar.owner.setReady(true);
      } else {
        this.registrar.loaded = true;
      }
      FrameRefreshListeners.getInstance().removeListener(this);
    }
  }
}
