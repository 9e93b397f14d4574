package unnamed;

import java.io.Serializable;

/**
 * Prédicat d'objet qui vérifie si l'objet courant est une instance d'une classe.
 */
public final class InstanceOfPredicate implements ObjectPredicate, Serializable {
    /**
     * Version UID pour les serializable.
     */
    private static final long serialVersionUID = -6682656911025165584L;

    private final Class type;




    /**
     * Rejects a null type here; the public constructor does not check it, and a null type makes
     * evaluate throw.
     */
    public static ObjectPredicate instanceOf(final Class type) {
        if (type == null) {
            throw new IllegalArgumentException("The type to check instanceof must not be null");
        }
        return new InstanceOfPredicate(type);
    }

    /**
     * Constructor de la class.
     *
     * @param type
     *          le type à vérifier.
     */
    public InstanceOfPredicate(final Class type) {
        super();
        this.type = type;
    }

    /**
     * Evalue l'objet courant.
     *
     * @param object
     *          l'objet à vérifier.
     * @return si l'objet est une instance de la classe.
     */
    @Override
    public boolean evaluate(final Object object) {
        // Null is never an instance, so evaluate(null) returns false.
        return type.isInstance(object);
    }

    /**
     * Récupère la valeur du type.
     *
     * @return le type.
     */
    public Class getType() {
        return type;
    }
}
