package unnamed;

public enum BarType
{
	FIGHT,
	SYMBIOT_BAR;
}
