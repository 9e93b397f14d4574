/*
 * Task that ends a batch. If the session's executor has a message, its localized text is sent
 * through the chat command manager with code 3. Each AnimObject instruction then returns to its
 * pool, and the batch is released.
 */
package unnamed;

class ReleaseBatchWithNotify
  implements Runnable
{
  final TaskQueue session;
  final InteractiveElementBase batch;
  final ActionBatchManager owner;
  
  ReleaseBatchWithNotify(ActionBatchManager owner, TaskQueue session, InteractiveElementBase batch)
  {
    this.owner = owner;
    this.session = session;
    this.batch = batch;
  }
  
  @Override
  public void run()
  {
    CellState executor = this.session.getExecutor();
    // A null executor, or one without a message, sends nothing.
    if ((executor != null) && (executor.hasMessage())) {
      ChatCommandManager
        .getInstance()
        .send(LocalizationManager.getInstance().getString(executor.getMessageKey()), 3);
    }
    
    for (ItemGems instruction : this.batch.getInstructions()) {
      if ((instruction instanceof AnimObject)) {
        AnimObject fade = (AnimObject)instruction;
        AnimObjectPool.getInstance().release(fade);
      }
    }
    
    // The release comes after the loop because the loop still reads the batch's instructions.
    this.batch.release();
  }
}
