package unnamed;

import org.apache.log4j.Logger;

/**
 * Subclasses supply the argument array for a method call from an effect and a level.
 */
public abstract class MethodArgsProvider {
    public static final Logger log = Logger.getLogger(MethodArgsProvider.class);
    
    /**
     * Construit les arguments à utiliser pour un appel de méthode.
     * @param effect 
     *            {@link EffectDefinition} effet associé à l'appel
     * @param level
     *            {@link Short} le niveau associé à l'appel
     * @return {@link Object[]} les arguments construits
     */
    abstract Object[] buildArgs(EffectDefinition effect, short level);
}
