/*
 * On close, readies the shared registrar's owner if loaded is already set, otherwise records
 * failed; then it unregisters itself.
 */
package unnamed;

class CloseListener2
  implements ClosingListener
{
  final ListenerRegistrar registrar;
  
  CloseListener2(ListenerRegistrar registrar)
  {
    this.registrar = registrar;
  }
  
  @Override
  public void onClose()
  {
    if (this.registrar.loaded) {
      this.registrar.owner.setReady(true);
    } else {
      this.registrar.failed = true;
    }
    this.registrar.dispatcher.removeListener(this);
  }
}
