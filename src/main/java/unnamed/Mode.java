package unnamed;

/**
 * Pairs a nation, by its byte id, with a fighter characteristic.
 */
public interface Mode
{
	byte getNationId();

	FighterCharacteristic getStatType();
}
