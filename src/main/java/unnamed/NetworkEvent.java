package unnamed;

public enum NetworkEvent
{
	NULL_EVENT,
	UI_OPENED;
}
