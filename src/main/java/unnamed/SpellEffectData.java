package unnamed;

/**
 * Wrapper pour les DATA d'un SpellEffect
 */
public class SpellEffectData
{
	/**
	 * Immutable holder: all three fields are set once in the constructor.
	 */
	private final int id;
	/**
	 * The type is a signed byte, so codes above 127 read as negative.
	 */
	private final byte type;
	private final int value;

	/**
	 * Construit un SpellEffectData
	 *
	 * @param id Identifiant de l'Effet
	 * @param type Type de la data
	 * @param value Valeur de la DATA
	 */
	public SpellEffectData(int id, byte type, int value)
	{
		this.id = id;
		this.type = type;
		this.value = value;
	}

	/**
	 * Retourne l'identifiant de l'Effet
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * Retourne le type de la data
	 */
	public byte getType()
	{
		return type;
	}

	/**
	 * Retourne la valeur de la DATA
	 */
	public int getValue()
	{
		return value;
	}
}
