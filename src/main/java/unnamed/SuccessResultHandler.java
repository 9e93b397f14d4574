/*
 * Handles message 13106 by passing its success flag to GemMerge's notifyResult and always reports
 * the message as handled.
 */
package unnamed;

class SuccessResultHandler
  implements ModuleMessageHandler<Message13106>
{
  @Override
  public boolean handleMessage(Message13106 packet)
  {
    reportSuccess(packet.isSuccess());
    return true;
  }
  
  private void reportSuccess(boolean success) {
    GemMerge.getInstance().notifyResult(success);
  }
  
  @Override
  public int getMessageId()
  {
    return 13106;
  }
}
