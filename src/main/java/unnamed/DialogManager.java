package unnamed;

public class DialogManager
{
	/**
	 * A single shared registry of dialogs, keyed by id.
	 */
	public static final DialogManager INSTANCE = new DialogManager();

	private final IntMap<ChoiceGroup> dialogs = new IntMap<>();

	private DialogManager()
	{
	}

	/**
	 * The game context the dialogs run in: callers reach the player and the network through it.
	 */
	public static GameContext getInstance()
	{
		return GameContext.getInstance();
	}

	public void addDialog(ChoiceGroup choiceGroup)
	{
		// A dialog with an existing id replaces the earlier one.
		dialogs.put(choiceGroup.getId(), choiceGroup);
	}

	public <D extends ChoiceGroup> D getDialog(int i)
	{
		// Unchecked cast: a wrong type parameter fails at the caller's assignment.
		return (D) dialogs.get(i);
	}

	@Override
	public String toString()
	{
		return (new StringBuilder()).append("DialogManager{m_dialogs=").append(dialogs.size()).append('}').toString();
	}
}
