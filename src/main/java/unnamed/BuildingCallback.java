/*
 * On each trigger, casts the dialog scene's focused element to RenderedElement and has its
 * renderer update.
 */
package unnamed;

class BuildingCallback
implements PeriodicRefreshable
{
  final PassportFrame owner;

  BuildingCallback(PassportFrame owner)
  {
    this.owner = owner;
  }

  @Override
  public void onTrigger()
  {
    RenderedElement element = (RenderedElement)DialogManager.getInstance().getScene().getFocusedElement();
    element.getRenderer().update();
  }
}
