package unnamed;

public interface ActionResultHandler<ContentType extends Item8>
{

    /**
     * RESULT_ONE and OK are the non-negative results; ERROR_1 to ERROR_11 run from -1 down to -11.
     */
    int RESULT_ONE = 1;
    int OK = 0;
	int ERROR_1 = -1;
	int ERROR_2 = -2;
	int ERROR_3 = -3;
	int ERROR_4 = -4;
	int ERROR_5 = -5;
	int ERROR_6 = -6;
	int ERROR_7 = -7;
	int ERROR_8 = -8;
	int ERROR_9 = -9;
	int ERROR_10 = -10;
	int ERROR_11 = -11;
    
    int applyDefault(Caster2<ContentType> caster, ContentType target);

    int applyWithLevel(Caster2<ContentType> caster, ContentType target, short spellLevel);

    int applyPair(Caster2<ContentType> caster, ContentType target, ContentType data);

    int apply(Caster2<ContentType> params, ContentType target);

    boolean canApply(ContentType source, Combatant2 caster,
                     ContextProvider context);

    boolean canApplyTo(Caster2<ContentType> params, Combatant2 caster,
                       ContextProvider target);
}
