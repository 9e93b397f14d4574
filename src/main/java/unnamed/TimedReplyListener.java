package unnamed;

/**
 * Response listener. On result 2 it sends a RequestReplyMessage with the request id and the
 * response text. On any other result it sets ResetTimer's last time to 0 and removes that frame
 * from the game context.
 */
class TimedReplyListener implements ResponseListener {
  TimedReplyListener(PresenceHandler owner, long requestId) {
    this.owner = owner;
    this.requestId = requestId;
  }

  @Override
  public void onResult(int result, String text) {
     if(result != 2) {
        ResetTimer.INSTANCE.setLastTime(0L);
       GameContext.getInstance().removeFrame(ResetTimer.INSTANCE);
     } else {
       RequestReplyMessage reply = new RequestReplyMessage(this.requestId, text);
       GameContext.getInstance().getNetworkEntity().sendMessage(reply);
     }

  }

   final long requestId;
  final PresenceHandler owner;
}
