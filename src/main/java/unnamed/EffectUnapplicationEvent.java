package unnamed;

/**
 * Tells a character that a running effect stopped applying on it (MovementListener). Its id is
 * 1001, after the 1000 of the event of an applied effect (DataHolder3); no file gives it.
 */
public class EffectUnapplicationEvent extends DataHolder3
{
	public EffectUnapplicationEvent(final BaseActiveEffect data)
	{
		super(data);
	}

	@Override
	public int getId()
	{
		// Every instance answers 1001, whatever effect data it carries.
		return 1001;
	}
}
