/*
 * Collects the actions that open a fight and registers them, in a fixed order, as listeners on the
 * NetworkService for the current board map. Setters and teleport fill the action fields, and
 * execute then queues a fight-beginning message, the teleport entry, a frame push and the stored
 * actions before calling remove with the same board map. The fields must be set before execute.
 * reset clears every action but keeps the board map, so one instance can be refilled for the next
 * fight.
 */
package unnamed;

import java.util.ArrayList;

public final class FightStartFrames
{
    /**
     * Passed as the same third argument to every factory call in this class.
     */
    private static final int NONE = 0;

    private BoardMap boardMap = null;

    private AchievementListEntry achievement;
    private DisplayMessageAction displayMessageAction;
    private CharacterAction characterAction;
    private FighterAction fighterAction;
    private FightTurnStart fightTurnStart;
    private FinalStartAction finalStartAction;

    public void execute()
    {
        // Listeners are added in argument order, so the message comes first and the final start
        // action last; fields that were never set are passed on as null, since addListeners does
        // no filtering.
        addListeners(
                DisplayMessageAction.createMessage(QueuedFightAction.current(), FightActionType.DISPLAY_FIGHT_INTERFACE_MESSAGE.getCode(), NONE, "fight.beginning"),
                this.achievement,
                PushFrameAction.createPushFrame(QueuedFightAction.current(), FightActionType.PUSH_FRAME.getCode(), NONE, createListeners()),
                this.displayMessageAction,
                this.characterAction,
                this.fighterAction,
                this.fightTurnStart,
                this.finalStartAction);

        // Runs only after all listeners were added, with the same board map they were added under.
        NetworkService.getInstance().remove(boardMap);
    }

    /**
     * Builds a new list on each call, holding the three singleton frames in the order fight,
     * start, info.
     */
    public static ArrayList<GameFrame> createListeners()
    {
        ArrayList<GameFrame> list = new ArrayList<>();
        list.add(FightFrame.getInstance());
        list.add(FightStartFrame.getInstance());
        list.add(FightInfoFrame.getInstance());
        return list;
    }

    private void addListeners(Listener2... listeners)
    {
        for(int i = 0; i < listeners.length; i++)
        {
            addListener(listeners[i]);
        }
    }

    private void addListener(Listener2 listener)
    {
        NetworkService.getInstance().add(this.boardMap, listener);
    }

    /**
     * The board map is left as it is.
     */
    public void reset() {
        this.achievement = null;
        this.displayMessageAction = null;
        this.characterAction = null;
        this.fighterAction = null;
        this.fightTurnStart = null;
        this.finalStartAction = null;
    }

    public void setBoardMap(final BoardMap boardMap) {
        this.boardMap = boardMap;
    }

    public void setDisplayMessageAction(final DisplayMessageAction displayMessageAction) {
        this.displayMessageAction = displayMessageAction;
    }

    public void setFinalStartAction(final FinalStartAction finalStartAction) {
        this.finalStartAction = finalStartAction;
    }

    public void setFightTurnStart(final FightTurnStart fightTurnStart) {
        this.fightTurnStart = fightTurnStart;
    }

    public void setFighterAction(final FighterAction fighterAction) {
        this.fighterAction = fighterAction;
    }

    public void setCharacterAction(final CharacterAction characterAction) {
        this.characterAction = characterAction;
    }

    /**
     * The first call creates the teleport entry and later calls update that same entry, so a
     * single teleport entry is queued however often this runs before execute or reset.
     */
    public void teleport(Action action, CellPosition point)
    {
        if (this.achievement == null)
        {
            this.achievement = AchievementListEntry.create(QueuedFightAction.current(), FightActionType.TELEPORT_CHARACTER.getCode(), NONE, action, point);
        }
        else
        {
            this.achievement.update(action, point);
        }
    }
}
