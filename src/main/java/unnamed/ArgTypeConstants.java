/*
 * Names the parameter strings that scripts use for the target, caster and related roles, and holds
 * the argument-type signatures, most of which are aliases pointing at a few shared arrays.
 */
package unnamed;

public interface ArgTypeConstants
{
    /**
     * Keys naming whose value a script reads.
     */
    public static final String TARGET_PARAM = "target";
    public static final String CASTER_PARAM = "caster";
    public static final String TRIGGERING_TARGET_PARAM = "triggeringTarget";
    public static final String TRIGGERING_CASTER_PARAM = "triggeringCaster";
    public static final String CASTER_CONTROLLER_PARAM = "casterController";
    public static final String EVENT_TARGET_PARAM = "eventTarget";
    public static final ArgType[] NO_PARAMS = new ArgType[0];
    public static final ArgType[] STRING_PARAMS = { ArgType.STRING };
    public static final ArgType[] BOOLEAN_PARAMS = { ArgType.BOOLEAN };
    public static final ArgType[] NUMBER_PARAMS = { ArgType.NUMBER };
    /**
     * These aliases share one array with NUMBER_PARAMS, and arrays stay writable, so setting an
     * element through one name changes it for all of them.
     */
    public static final ArgType[] NUMBER_ONLY = NUMBER_PARAMS;
    public static final ArgType[] ONE_NUMBER = NUMBER_PARAMS;
    /**
     * Aliases of STRING_PARAMS that share its array.
     */
    public static final ArgType[] ONE_STRING = STRING_PARAMS;
    public static final ArgType[] STRING = STRING_PARAMS;
    public static final ArgType[] STRING_ARGS = STRING_PARAMS;
    public static final ArgType[] STRING_ARGUMENT = STRING_PARAMS;
    /** One string naming whose value is read: the target or the caster. */
    public static final ArgType[] TARGET_ARGUMENT = STRING_PARAMS;
    /**
     * Aliases of the zero-length NO_PARAMS.
     */
    public static final ArgType[] EMPTY = NO_PARAMS;
    public static final ArgType[] NO_ARGS = NO_PARAMS;
    public static final ArgType[] NO_ARGUMENT = NO_PARAMS;
    public static final ArgType[] DEFAULT_SIGNATURE = NO_PARAMS;
    /** A characteristic name, then whether it is read on monsters or on players. */
    public static final ArgType[] FIGHT_ARGS = { ArgType.STRING, ArgType.STRING };
}
