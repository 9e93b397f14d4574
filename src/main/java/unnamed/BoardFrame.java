/*
 * Handles two messages for one item board. Each builds a request from the message and from the
 * board item's definitions, sets it on a shared request frame, adds that frame to the game
 * context, then removes this frame. Any other message id makes onMessage return true and does
 * nothing.
 */
package unnamed;

import java.util.ArrayList;

class BoardFrame extends Object implements GameFrame
{
  private final ItemBoard board;
  
  /**
   * Constructeur.
   */
  BoardFrame(final ItemBoard scene)
  {
    super();
    
    board = scene;
  }
  
  @Override
  public void onAdded(final Session frameHandler, final boolean firstTime)
  {
  }
  
  @Override
  public void onRemoved(final Session frameHandler, final boolean finalRemoval)
  {
  }
  
  @Override
  public boolean onMessage(final BaseMessage action)
  {
    // Returns false once message 20090 or 20094 has been turned into a request; every other id
    // goes to default and returns true.
    switch (action.getId())
    {
      case 20090:
        sendStartRequest((Message20090)action);
        break;
      case 20094:
        sendCreateRequest((Message20094)action);
        break;
      default:
        return true;
    }
    return false;
  }
  
  private void sendCreateRequest(final Message20094 action)
  {
    final RequestQueue q = RequestQueue.getInstance();
    // The item definition is looked up with the reference id cast to short, while the auction data
    // below uses the id uncast.
    final ItemDefinition it = HavenWorldDefinitions.INSTANCE.getDefinition((short) board.getItem().getReferenceId());
    final AuctionData definition = DefinitionRegistry.INSTANCE.get(board.getItem().getReferenceId());
    q.setRequest(new CreateBoardRequest(action.getType(), action.getPosition(), action.getQuantity(), it.getId(), action.getDuration(), definition));
    // The request is set on the shared queue before the queue is added as a frame; this frame then
    // removes itself.
    GameContext.getInstance().addFrame(q);
    GameContext.getInstance().removeFrame(this);
  }
  
  private void sendStartRequest(final Message20090 action)
  {
    final ItemListRequest r = ItemListRequest.getInstance();
    final ItemDefinition it = HavenWorldDefinitions.INSTANCE.getDefinition((short) board.getItem().getReferenceId());
    final ArrayList list = action.getItems();
    // The list goes through ServerConfig.process before it is put into the request data.
    ServerConfig.INSTANCE.process(list);
    
    r.setData(new ItemListRequestData(it.getTypeId(), action.getPosition(), list, action.getFilter(), action.getSortOrder()));
    GameContext.getInstance().addFrame(r);
    GameContext.getInstance().removeFrame(this);
  }
  
  @Override
  public long getId()
  {
    // Fixed id; setId below ignores its argument, so every instance reports 1.
    return 1;
  }
  
  @Override
  public void setId(final long id)
  {
  }
  
  @Override
  public String toString()
  {
    return "Frame{" +
           "m_board=" + board +
           '}';
  }
}
