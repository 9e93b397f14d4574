/*
 * Turns an ActionType into the FrameAction that carries it out, through createAction or its alias
 * getAction. One shared factory is kept in INSTANCE, and the constructor is protected so a
 * subclass can override createAction.
 */
package unnamed;

public class ActionFactory implements ActionCreator
{
    public static final ActionFactory INSTANCE;
    
    protected ActionFactory() {
    }
    
    /** Same as createAction, the name ActionMapper overrides. */
    public FrameAction getAction(final ActionType type) {
        return this.createAction(type);
    }

    @Override
    public FrameAction createAction(final ActionType type) {
        switch (type) {
            case GO_TO_ANIMATION: {
                return new GoToAnimationAction();
            }
            case GO_TO_STATIC_ANIMATION: {
                // This case hands back the same shared object on every call, while every other
                // listed case builds a new action.
                return StaticAnimationAction.INSTANCE;
            }
            case RUN_SCRIPT: {
                return new RunScriptAction();
            }
            case GO_TO_RANDOM_ANIMATION: {
                return new GoToRandomAnimationAction();
            }
            case GO_TO_IF_PREVIOUS_ANIMATION: {
                return new GoToIfPreviousAnimationAction();
            }
            case ADD_PARTICLE: {
                return new AddParticleAction();
            }
            case SET_RADIUS: {
                return new SetRadiusMessage();
            }
            default: {
                // Any type not listed here yields null, so callers must check the result.
                return null;
            }
        }
    }
    
    static {
        INSTANCE = new ActionFactory();
    }
}
