/*
 * Nation action that adds or removes a UnitRole for a given id on the target ClientNation, carried
 * as an operation, an id and a role code. The three fields are encoded and decoded in the same
 * order, and execute applies them to the nation returned by getNation.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class NationTreasuryAction extends NationAction
{
  public static byte OP_DEPOSIT = 1;
  public static byte OP_WITHDRAW = 2;

  private static final Logger LOGGER = Logger.getLogger(NationTreasuryAction.class);
  public static final ActionSerializer SERIALIZER = new NationTreasuryActionSerializer();

  private byte operation;
  private long nationId;
  private byte resourceType;

  public NationTreasuryAction()
  {
    super(NationActionType.MEMBER_ADD_NATION_JOB);
  }

  public void setOperation(byte operation)
  {
    this.operation = operation;
  }

  public void setNationId(long nationId)
  {
    this.nationId = nationId;
  }

  public void setResourceType(UnitRole resourceType)
  {
    // Only the role's byte code is kept; execute rebuilds the role with fromCode.
    this.resourceType = resourceType.getCode();
  }

  public void execute()
  {
    ClientNation nation = getNation();

    if (nation == null)
    {
      // A missing nation is only logged; nothing is changed.
      LOGGER.error("Impossible d'exécuter l'action " + this + " : la nation " + this.targetNationId + " n'existe pas");

      return;
    }

    if (this.operation == OP_DEPOSIT)
    {
      // Operation 1 adds the role and 2 removes it; any other value, including the -1 left by
      // clear, does nothing.
      nation.addRole(this.nationId, UnitRole.fromCode(this.resourceType)); } else {
      if (this.operation == OP_WITHDRAW)
        nation.removeRole(this.nationId, UnitRole.fromCode(this.resourceType));
    }
  }

  public boolean applyTo(EntityDescriptor entity)
  {
    return false;
  }

  public boolean encode(ByteBuffer buffer)
  {
    buffer.put(this.operation);
    buffer.putLong(this.nationId);
    buffer.put(this.resourceType);

    return true;
  }

  public boolean decode(ByteBuffer buffer)
  {
    this.operation = buffer.get();
    this.nationId = buffer.getLong();
    this.resourceType = buffer.get();

    return true;
  }

  public int size()
  {
    // 1 byte for the operation + 8 bytes for the id + 1 byte for the role code = 10.
    return 10;
  }

  public void clear()
  {
    this.targetNationId = -1;
    this.operation = -1;
    this.nationId = -1L;
    this.resourceType = -1;
  }
}
