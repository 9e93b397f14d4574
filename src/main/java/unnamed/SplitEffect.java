package unnamed;

/**
 * Relance l'effet recu sur la cible de cet effet, quand la cible de l'effet recu correspond a celle du lancement.
 */
public final class SplitEffect extends BaseActiveEffect
{
    private static final EffectAreaPool pool = new NamedPool(new SplitEffectFactory());

    /**
     * representation statique des paramettres de cet effet
     */
	private static final ParamsDescriptor paramsDescriptor = new EvenPairPredicate(new BaseIncrementVariants("Params"));

    @Override
    public ParamsDescriptor getDescriptor()
    {
        return paramsDescriptor;
    }

    /**
     * Initialise une nouvelle instance de splitEffect
     */
    public SplitEffect()
    {
        init();
    }

    /**
     * Recupere une instance depuis le pool, ou en cree une nouvelle en cas d'erreur
     *  return Une instance de l'effet
     */
    @Override
	public SplitEffect checkOut()
	{
		SplitEffect veff = null;
	    try
	    {
		    // A pooled instance records its pool; on any borrow failure a fresh, unpooled instance
		    // with no pool is returned instead.
		    veff =(SplitEffect) pool.borrow();
	        veff.owningPool=pool;
	    }
	    catch(Exception e)
	    {
	        veff = new SplitEffect();
	        veff.owningPool=null;
	        veff.pooled=false;
	        logger.error("Erreur lors d'un checkOut sur un VoodoolSplitEffect : "+e.getMessage());;
	    }
		return veff;
	}

    /**
     * Pas d'application avec l'effet
     *  @param trigger La cible
     */
    @Override
	public void applyTo(ActiveEffect trigger)
	{

	}

    /**
     * Applique cet effet
     */
    @Override
	protected void applyEffect(ActiveEffect trigger, boolean starting)
	{
        // The effect is marked active before every early return below, so it counts as active even
        // when it does nothing.
        setActive(true);

        if(trigger == null || caster == null || target == null)
	    {
		    return;
	    }

        // The shared empty owner is matched by id and ignored.
        if(trigger.getId()==Game.EMPTY_OWNER.getId())
        {
            return;
        }

        if(target.hasFlag(StatFlag.CANNOT_BE_EFFECT_TARGET))
	    {
		    // A target that cannot be an effect target cancels the received effect instead of
		    // redirecting it.
		    trigger.setCancelled(true);
	        return;
	    }

	    if(getCastContext().getTargetHolder()==null)
	        return;

	    ByteValued bt=(ByteValued)trigger.getTargetValue();
	    ByteValued bt2=(ByteValued)getCastContext().getTargetHolder().getTarget();

	    if(bt == null || bt2 == null)
	    {
		    return;
	    }

	    // The received effect is redirected only when its target's byte value equals the target
	    // stored in the cast context.
	    if(bt.getByteValue() != bt2.getByteValue())
	    {
		    return;
	    }

        EffectDefinition eff = (EffectDefinition)trigger.getEffect();
		// modifier applied when the received effect is not a point effect or is a zone effect
		if (eff != null && (eff.getDefinition().getKind() != EffectType.POINT || eff.hasEffectType(EffectTypes.ZONE_EFFECT)))
		{
			// Applied before spawning, for received effects that are not point effects or that are
			// zone effects.
			trigger.applyModifier(0, 50f, true);
		}
	    ActiveEffect neo = trigger.spawn();

        // The copy is aimed at this effect's own target, not at the received effect's target.
        neo.setTarget(target);

        neo.setParams(EffectParamsFactory.create(true, true, null));
        // The property is set after launch and before finish; keep this order when changing the
        // sequence.
        neo.launch();
        neo.getProperties().set(2138);
		neo.finish();
	}

    @Override
    public boolean isMultiTarget()
    {
	    return true;
    }

    @Override
    public boolean isPersistent()
    {
	    return true;
    }

    @Override
    public boolean isInstant()
    {
	    return false;
    }

    @Override
    public void reset()
    {
        super.reset();
    }
}
