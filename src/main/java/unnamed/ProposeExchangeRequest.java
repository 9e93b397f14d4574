package unnamed;

/**
 * Action asking target to start an exchange with the requester, which is passed to the base
 * element.
 */
public class ProposeExchangeRequest
  extends BaseElement
{
  private final EntityDescriptor target;
  
  public ProposeExchangeRequest(EntityDescriptor requester, EntityDescriptor target)
  {
    super(requester);
    this.target = target;
  }
  
  public EntityDescriptor getTarget()
  {
    return target;
  }
  
  @Override
  public ActionType2 getType()
  {
    return ActionType2.PROPOSE_EXCHANGE;
  }
}
