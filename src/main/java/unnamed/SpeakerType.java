package unnamed;

/**
 * Who speaks in a dialog (DialogSpeakerState): an NPC, whose icon is keyed by its breed, or a
 * nation's protector, keyed by its id. Each kind's icon url is the pattern of its key in the
 * messages (or the default icon path) formatted with that id.
 */
public enum SpeakerType
{
	NPC("npcIconsPath"),
	PROTECTOR("protectorIconsPath");

	private final String iconPathKey;

	SpeakerType(final String iconPathKey)
	{
		this.iconPathKey = iconPathKey;
	}

	public String getIconUrl(final long id)
	{
		// The id is cast to int, so ids outside the int range wrap before formatting;
		// defaultIconPath is the fallback key.
		return Messages.getInstance().getPath(this.iconPathKey, "defaultIconPath", (int) id);
	}
}
