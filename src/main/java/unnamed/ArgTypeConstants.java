package unnamed;

public interface ArgTypeConstants
{
    /**
     * These are parameter names used to look up arguments.
     */
    public static final String TARGET_PARAM = "target";
    public static final String CASTER_PARAM = "caster";
    public static final String TRIGGERING_TARGET_PARAM = "triggeringTarget";
    public static final String TRIGGERING_CASTER_PARAM = "triggeringCaster";
    public static final String CASTER_CONTROLLER_PARAM = "casterController";
    public static final String EVENT_TARGET_PARAM = "eventTarget";
    /**
     * The signature arrays are shared and mutable, so changing an element affects every user.
     */
    public static final ArgType[] NO_PARAMS = new ArgType[0];
    public static final ArgType[] STRING_PARAMS = { ArgType.STRING };
    public static final ArgType[] BOOLEAN_PARAMS = { ArgType.BOOLEAN };
    public static final ArgType[] NUMBER_PARAMS = { ArgType.NUMBER };
}
