package unnamed;

/**
 * Makes the visual effects (HMI actions) a state sets off, from the type and data its settings
 * give (StateCriteriaSetter).
 * <p>
 * No file gives the numbering of the types: a type is the place of the effect in this factory's
 * list (0 a camera shake, 1 hiding all the equipment); an unknown type, or data the effect can't
 * read, makes none. The broadcast flag (whether the effect is shown to the other players) changes
 * nothing on this client.
 */
public final class HmiActionFactory
{
	private static final HmiActionFactory INSTANCE = new HmiActionFactory();

	private HmiActionFactory()
	{
	}

	public static HmiActionFactory getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Broadcast is not read here.
	 */
	public ScriptVisualEffect create(final byte type, final String data, final boolean broadcast)
	{
		final ScriptVisualEffect action;
		switch (type)
		{
			case 0:
				action = new CameraShakeEffect();
				break;
			case 1:
				action = new HideAllEquipmentMode();
				break;
			default:
				// An unknown type makes no effect.
				return null;
		}
		// When init rejects the data, the caller gets null, just as for an unknown type.
		return action.init(data) ? action : null;
	}
}
