/*
 * Reads a list of conditions followed by a list of actions from a byte stream. load reads an
 * unsigned 16-bit condition count and then that many conditions, and hands off to loadActions.
 * loadActions reads an unsigned byte action count, then an id byte and a parameter-count byte for
 * each action, and lets the action read its own parameters. Both methods return the unsigned short
 * that follows the actions.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ActionList2 {

    private static final Logger LOG = Logger.getLogger(ActionList2.class);

    private static final FrameAction[] EMPTY_ACTIONS = new FrameAction[0];
    TransformBase[] conditions;
    FrameAction[] actions;

    /**
     * The copy shares the source's conditions array rather than duplicating it, and it starts with
     * no actions.
     */
    static ActionList2 copy(ActionList2 source) {
        ActionList2 copy = new ActionList2();
        copy.conditions = source.conditions;
        copy.actions = EMPTY_ACTIONS;
        return copy;
    }

    public final int load(ByteReader in, int value) {
        int count = in.readShort() & 0xFFFF;
        this.conditions = new TransformBase[count];
        for (int i = 0; i < this.conditions.length; i++) {
            this.conditions[i] = ConditionReader.readCondition(in);
        }
        return this.loadActions(in, value);
    }

    protected final int loadActions(ByteReader in, int parameter) {
        // A count of zero reuses the shared empty array instead of allocating a new one.
        int actionCount = in.readByte() & 0xFF;
        if (actionCount == 0) {
            this.actions = EMPTY_ACTIONS;
        } else {
            this.actions = new FrameAction[actionCount];
            for (int i = 0; i < this.actions.length; i++) {
                byte actionId = (byte) (in.readByte() & 0xFF);
                byte parameterCount = (byte) (in.readByte() & 0xFF);
                ActionType actionType = ActionType.fromId(actionId);
                FrameAction action = ActionFactory.INSTANCE.createAction(actionType);
                // A failing action is logged with its id and parameter count, and the exception is
                // rethrown, so loading stops there.
                try {
                    action.setParameter(parameter);
                    action.readParameters(parameterCount, in);
                    this.actions[i] = action;
                } catch (Exception e) {
                    LOG.error("Exception durant le chargement d'une action anm actionId=" + actionId + " parametersCount=" + parameterCount, e);
                    throw e;
                }
            }
        }
        return in.readShort() & 0xFFFF;
    }

    public final TransformBase[] getConditions() {
        return this.conditions;
    }
}
