/*
 * Holds a request from the requester, stored by the base class, to a target entity, and getType
 * reports PROPOSE_EXCHANGE.
 */
package unnamed;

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
  public CitizenActionType getType()
  {
    return CitizenActionType.PROPOSE_EXCHANGE;
  }
}
