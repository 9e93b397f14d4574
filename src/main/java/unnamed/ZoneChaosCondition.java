package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Représente la fonction de condition pour la zone en chaos : positif (0) si
 * la zone de travail est en chaos, -1 sinon.
 */
public class ZoneChaosCondition extends RuleBasedFunction
{

    /**
     * Logger pour cette fonction
     */
    private static final Logger logger = Logger.getLogger(ZoneChaosCondition.class);

    /**
     * Ensemble des règles pour cette fonction.
     */
    private static ArrayList<ArgType[]> defaultGroups = new ArrayList<ArgType[]>();

    // Définition des règles dans les blocs statiques
    static
    {
        // Une seule règle, sans argument
        ArgType[] group0 =
                new ArgType[] {};
        // A single empty rule, so the function accepts only the no-argument form.
        defaultGroups.add(group0);

    }

    @Override
    protected List<ArgType[]> getRules()
    {
        return defaultGroups;
    }

    public ZoneChaosCondition(ArrayList<FormulaElement> args)
    {
        this.initArguments(args);
    }

    public ZoneChaosCondition()
    {
        super();
    }

    @Override
    public int checkZone(Object caster, Object target, Object content, Object context)
    {
        int keyConstant;

        if (caster instanceof GameEntity) {
            // The zone id comes from an entity's zone or from the context; any other source
            // throws.
            keyConstant = ((GameEntity) caster).getZone().getId();
        } else if (caster instanceof CharacterBase) {
            keyConstant = ((CharacterBase) caster).getZoneId();
        } else {
            //la source ne permet pas d'indentifier la zone de travail
            throw new FormulaException("Impossible de récupérer le territoire");
        }

        // On dit que les zones primaires ne sont jamais en chaos
        if (EffectIds.PRIMARY_IDS.contains(keyConstant)) {
            // Primary zones return -1 without consulting the territory registry.
            return -1;
        }

        final Territory r = TerritoryRegistry.INSTANCE.getTerritory(keyConstant);
        if (r == null)
        {
            // An unknown territory counts as not in chaos.
            return -1;
        }

        final DominationInfo infoProviderType = r.getDominationInfo();

        //si le territoire n'a pas d'info de domination on dit qu'il n'est jamais en chaos
        if (infoProviderType == null)
        {
            return -1;
        }
        // Returns 0 for chaos and -1 otherwise, never a positive value.
        return (infoProviderType.isInChaos()) ? 0 : -1;
    }

    @Override
    public Enum getChaosEnum()
    {
        return CriterionType.IS_ZONE_IN_CHAOS;
    }

}
