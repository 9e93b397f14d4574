package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Cette fonction renvoie l'id de nation du premier contexte, ou de la cible.
 * Elle prend 0 ou 1 argument :
 * <ul>
 * <li>0: Elle renverra l'id de nation du premier contexte</li>
 * <li>1: Elle renverra l'id de nation de la cible si ce param est 'target'</li>
 * </ul>
 * <p>
 * Un objet sans informations de joueur donne l'id 0.
 */
public class NationIdFunction extends AbstractFunction {
    
    private static ArrayList<ArgType[]> argumentSignatures = new ArrayList<ArgType[]>();
    private boolean targetMode;
    
    static {
        argumentSignatures.add(new ArgType[] { ArgType.STRING });
        argumentSignatures.add(new ArgType[] {});
    }
    
    @Override
	protected List<ArgType[]> getParameterTypes() {
        return argumentSignatures;
    }
    
    @Override
    public boolean isConstant() {
        return false;
    }

    public NationIdFunction(ArrayList<FormulaElement> list) {
        super();
        
        // Relies on signature 0 being the one-STRING form registered first. The comparison ignores
        // case, so "TARGET" also selects the target. Any other string, or no argument, reads the
        // first context.
        this.targetMode = this.getArgumentIndex(list) == 0 && ((ParamValue) list.get(0)).getValue().equalsIgnoreCase("target");
    }
    
    @Override
    public long evaluate(Object caster, Object target, Object content, Object context ) {        
        Object effectif = this.targetMode ? target : caster;
        if(effectif != null) {
            int id = 0;
            
            // A non-PlayerContext object gives 0 whatever the multiplier. Only a null source
            // throws.
            if(effectif instanceof PlayerContext) {
                id = ((PlayerContext) effectif).getPlayerInfo().getNationId();
            }
            
            // Nation id 3 with multiplier -1 gives -3.
            return super.getMultiplier() * id;
            
        } else {
            throw new FormulaException("On essaie de r\u00e9cup\u00e9rer l'id de nation d'une cible invalide");
        }
    }

    @Override
    public Enum getFunctionId() {
        return CriterionType.GETNATIONID;
    }
}
