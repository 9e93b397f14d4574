package unnamed;

/**
 * Tout pourvu d"un attribut {@link #getType() type}
 */
public interface Typed
{
	/**
	 * Récupère le type d'un objet
	 *
	 * @return type d'un objet.
	 */
	byte getType();
}
