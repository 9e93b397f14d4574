package unnamed;

public interface AptitudeBonusModel
{
	Effect8 getId();
}
