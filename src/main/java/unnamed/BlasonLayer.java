package unnamed;

/**
 * Shows a blason display while the layer is attached.
 */
abstract class BlasonLayer extends AbstractLayer {


  private BlasonDisplay blasonNode;

  @Override
  public void onAttach(LayerContext context) {
    // Replaces any previous display without disposing it, so onDetach should run between attaches.
    blasonNode = BlasonDisplay.create(context, getLayerId(), "blason", "blason_bg");
  }

  @Override
  public void onDetach(LayerContext context) {
    // Clean-up
    if (blasonNode != null) {
      blasonNode.dispose();
      // Cleared so a second detach skips dispose.
      blasonNode = null;
    }
  }

  /**
   * 
   * @return the id used to create the blason display
   */
  protected abstract long getLayerId();
}
