package unnamed;

public abstract class Role2
{
	/**
	 * Any role type other than the three listed maps to the shared EMPTY instance rather than a
	 * new object, so callers never receive null for a non-null type.
	 */
	public static Role2 forType(final Role roleType)
	{
		switch (roleType)
		{
			case GOVERNOR:
				return new ObfuscatedPage();
				
			case MARSHAL:
				return new NameHolder();
				
			case GENERAL:
				return new GeneralRole();
				
			default:
				return EmptyAbstractEffect.EMPTY;
		}
	}
	
	/**
	 * Constructeur par défaut.
	 */
	public Role2()
	{
		super();
	}
	
	/**
	 * @return le type de rang
	 */
	public abstract String getName();
	
	/**
	 * Methode appelé à l'attachement d'un objet rang
	 * @param target joueur cible du rang
	 */
	public abstract void onAttach(final EffectContext target);
	
	/**
	 * Methode appelé à la supression d'un objet rang
	 * @param target joueur cible du rang
	 */
	public abstract void onDetach(final EffectContext target);
	
	
}
