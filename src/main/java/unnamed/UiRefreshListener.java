/*
 * Reacts only to presses: it refreshes the owner of the pressed entity, then the local entity's
 * owner, then the whole UI, and every other event is ignored.
 */
package unnamed;

public class UiRefreshListener implements EventHandler4 {
  private final ClientNation store;

  public UiRefreshListener(ClientNation store) {
    this.store = store;
  }

  @Override
  public void onPress(long id) {
    final EntityDescriptor descriptor = store.getDescriptor(id);
    Refreshable refreshable;
    // An id with no descriptor in the store causes no refresh at all.
    if (descriptor == null) {
      return;
    }
    // Both owners are cast to Refreshable, so any other owner type throws ClassCastException.
    refreshable = (Refreshable) descriptor.getOwner();
    refreshable.refresh();
    refreshable = (Refreshable) GameContext.getInstance().getLocalEntity().getOwner();
    refreshable.refresh();
    UiManager.getInstance().updateUI();
  }

  @Override
  public void onMove(long id, long other) {
  }

  @Override
  public void onRelease(long id) {
  }

  @Override
  public void onHover(long id) {
  }

  @Override
  public void onEnter() {
  }
}
