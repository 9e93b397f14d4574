package unnamed;

public interface Mode
{
	byte getNationId();

	StatType2 getStatType();
}
