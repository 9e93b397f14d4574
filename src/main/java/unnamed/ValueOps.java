package unnamed;

/**
 * Opérations sur des valeurs.
 */
public class ValueOps {

	/**
	 * Cet utilitaire ne peut pas être instancié.
	 */
	private ValueOps() {
	}

    /**
	 * Applique un opérateur entre deux valeurs.
	 * 
	 * @param v1
	 *            La valeur gauche.
	 * @param op
	 *            L'opérateur binaire.
	 * @param v2
	 *            La valeur droite.
	 * @return La valeur résultant de l'expression {@code v1 op v2}.
	 */
    public static ValueWrapper combine(ConstructionTimeId v1, Operand op,
        ConstructionTimeId v2) {
		// v1 accumulates v2 before the operator is applied.
		MutableDuration accumulator = v1.accumulate(v2);
		accumulator.apply(op);
		// The result is narrowed to int before wrapping, so anything an int cannot hold is lost by
		// the cast.
		return ValueWrapper.valueOf((int) accumulator.getResult());
	}

	/**
	 * Enveloppe un opérateur.
	 * 
	 * @param op
	 *            L'opérateur.
	 * @return L'enveloppe.
	 */
    public static Operand wrap(Operand op) {
		// The returned MutableDuration is itself an Operand.
		return new MutableDuration(op);
	}

}
