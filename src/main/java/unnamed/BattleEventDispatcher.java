package unnamed;

import java.util.ArrayList;

/**
 * Singleton that fans fight lifecycle callbacks out to listeners registered per FightEvent, keyed
 * by the event's ordinal.
 */
public class BattleEventDispatcher
implements ItemListener2 {
    public static final BattleEventDispatcher INSTANCE = new BattleEventDispatcher();
    private final IntMap<ArrayList<DialogEventListener2>> listenersByPhase = new IntMap();

    private BattleEventDispatcher() {
    }

    /**
     * The list is created on first use; a listener added twice is called twice.
     */
    public void addListener(FightEvent fightEvent, DialogEventListener2 dialogEventListener2) {
        ArrayList<DialogEventListener2> arrayList = this.listenersByPhase.get(fightEvent.ordinal());
        if (arrayList == null) {
            arrayList = new ArrayList<DialogEventListener2>();
            this.listenersByPhase.put(fightEvent.ordinal(), arrayList);
        }
        arrayList.add(dialogEventListener2);
    }

    private void firePhase(FightEvent fightEvent) {
        ArrayList<DialogEventListener2> arrayList = this.listenersByPhase.get(fightEvent.ordinal());
        if (arrayList != null) {
            // size is read on each pass, so listeners added during the loop are called in the same
            // pass.
            for (int i = 0; i < arrayList.size(); ++i) {
                arrayList.get(i).onRefresh();
            }
        }
    }

    private void firePhaseFighter(FightEvent fightEvent, Context6 context6) {
        ArrayList<DialogEventListener2> arrayList = this.listenersByPhase.get(fightEvent.ordinal());
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); ++i) {
                arrayList.get(i).onDismiss(context6);
            }
        }
    }

    private void firePhaseFighterValue(FightEvent fightEvent, Context6 context6, long l) {
        ArrayList<DialogEventListener2> arrayList = this.listenersByPhase.get(fightEvent.ordinal());
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); ++i) {
                arrayList.get(i).onEvent(context6, l);
            }
        }
    }

    /**
     * Callbacks map to events: onStart and onStop are placement start and end, onPause and
     * onResume are fight start and end, onReset and onFinish are table turn start and end.
     */
    @Override
    public void onStart() {
        this.firePhase(FightEvent.PLACEMENT_START);
    }

    @Override
    public void onStop() {
        this.firePhase(FightEvent.PLACEMENT_END);
    }

    @Override
    public void onPause() {
        this.firePhase(FightEvent.FIGHT_START);
    }

    /**
     * Fires FIGHT_END first, then drops every listener for every event. Registrations therefore
     * last for one fight and must be added again.
     */
    @Override
    public void onResume() {
        this.firePhase(FightEvent.FIGHT_END);
        this.listenersByPhase.clear();
    }

    @Override
    public void onReset() {
        this.firePhase(FightEvent.TABLE_TURN_START);
    }

    @Override
    public void onFinish() {
        this.firePhase(FightEvent.TABLE_TURN_END);
    }

    /**
     * Item callbacks map to fighter events: added and removed are turn start and end, updated and
     * selected are join and leave, deselected and activated are win and lose. Dropped, moved and
     * onEvent fire nothing.
     */
    @Override
    public void onItemAdded(Context6 context6) {
        this.firePhaseFighter(FightEvent.FIGHTER_TURN_START, context6);
    }

    @Override
    public void onItemDropped(Context6 context6) {
    }

    @Override
    public void onItemMoved(Context6 context6) {
    }

    @Override
    public void onItemRemoved(Context6 context6) {
        this.firePhaseFighter(FightEvent.FIGHTER_TURN_END, context6);
    }

    @Override
    public void onItemUpdated(Context6 context6) {
        this.firePhaseFighter(FightEvent.FIGHTER_JOIN_FIGHT, context6);
    }

    @Override
    public void onItemSelected(Context6 context6) {
        this.firePhaseFighter(FightEvent.FIGHTER_LEAVE_FIGHT, context6);
    }

    @Override
    public void onItemDeselected(Context6 context6) {
        this.firePhaseFighter(FightEvent.FIGHTER_WIN_FIGHT, context6);
    }

    @Override
    public void onItemActivated(Context6 context6) {
        this.firePhaseFighter(FightEvent.FIGHTER_LOSE_FIGHT, context6);
    }

    @Override
    public void onItemEvent(Context6 context6, SpellDefinition spellDefinition) {
        // Passes the spell's id as the event value.
        this.firePhaseFighterValue(FightEvent.FIGHTER_CAST_SPELL, context6, spellDefinition.getSpellId());
    }

    @Override
    public void onEvent(EffectArea effectArea) {
    }
}
