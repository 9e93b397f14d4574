/*
 * Clock listener that closes its target on each action, returns false and always reports id one.
 */
package unnamed;

class CloseActionHandler implements ClockListener
{
	final CloseTarget target;

	CloseActionHandler(CloseTarget add)
	{
		this.target = add;
	}

	@Override
   public boolean onAction(BaseMessage e)
	{
		target.close();
		return false;
	}

	@Override
	public long getId() {
		return 1;
	}

	@Override
	public void setId(long id) {
	}
}
