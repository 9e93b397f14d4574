/*
 * Task that frees a finished batch. It returns each AnimObject instruction to its pool and tells
 * the manager which reference item and region the batch covered. The batch itself is released
 * last.
 */
package unnamed;

class ReleaseBatchWithCallback
  implements Runnable
{
  final InteractiveElementBase batch;
  final Item9 source;
  final RoomContent result;
  final ActionBatchManager owner;
  
  ReleaseBatchWithCallback(ActionBatchManager owner, InteractiveElementBase batch, Item9 source, RoomContent result)
  {
    this.owner = owner;
    this.batch = batch;
    this.source = source;
    this.result = result;
  }
  
  @Override
  public void run()
  {
    for (ItemGems instruction : this.batch.getInstructions()) {
      // Only AnimObject instructions go back to that pool; other instructions are left to the
      // batch's own release.
      if ((instruction instanceof AnimObject)) {
        AnimObject fade = (AnimObject)instruction;
        AnimObjectPool.getInstance().release(fade);
      }
    }
    
    this.owner.onBatchReleased(this.source.getReferenceItem(), this.result
      .getSelection().getRegion());
    
    this.batch.release();
  }
}
