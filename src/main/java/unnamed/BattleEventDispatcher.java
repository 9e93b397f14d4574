/*
 * Singleton that turns ItemListener2 callbacks into FightEvent phases and forwards each one to the
 * listeners registered for that phase. Listener lists are keyed by the enum ordinal in an IntMap.
 * The three fire helpers differ only in the listener method they call: onRefresh for phases
 * without a fighter, onDismiss with the fighter, and onEvent with the fighter and a long value.
 * onResume fires FIGHT_END and then clears every registration, so listeners must be added again
 * for the next fight. The drop, move and effect-area callbacks fire nothing.
 */
package unnamed;

import java.util.ArrayList;

public class BattleEventDispatcher
implements ItemListener2 {
    public static final BattleEventDispatcher INSTANCE = new BattleEventDispatcher();
    /**
     * Keyed by FightEvent.ordinal(); a list is created on the first addListener for its phase and
     * all lists are dropped in onResume.
     */
    private final IntMap<ArrayList<DialogEventListener2>> listenersByPhase = new IntMap();

    private BattleEventDispatcher() {
    }

    /**
     * Duplicates are not filtered, so adding the same listener twice makes it run twice per event;
     * listeners run in registration order.
     */
    public void addListener(FightEvent fightEvent, DialogEventListener2 listener) {
        ArrayList<DialogEventListener2> listeners = this.listenersByPhase.get(fightEvent.ordinal());
        if (listeners == null) {
            listeners = new ArrayList<DialogEventListener2>();
            this.listenersByPhase.put(fightEvent.ordinal(), listeners);
        }
        listeners.add(listener);
    }

    private void firePhase(FightEvent fightEvent) {
        ArrayList<DialogEventListener2> listeners = this.listenersByPhase.get(fightEvent.ordinal());
        if (listeners != null) {
            // size() is re-read on each pass, so a listener added to this same list during
            // dispatch is also called in this pass.
            for (int i = 0; i < listeners.size(); ++i) {
                listeners.get(i).onRefresh();
            }
        }
    }

    private void firePhaseFighter(FightEvent fightEvent, CharacterBase fighter) {
        ArrayList<DialogEventListener2> listeners = this.listenersByPhase.get(fightEvent.ordinal());
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); ++i) {
                listeners.get(i).onDismiss(fighter);
            }
        }
    }

    private void firePhaseFighterValue(FightEvent fightEvent, CharacterBase fighter, long value) {
        ArrayList<DialogEventListener2> listeners = this.listenersByPhase.get(fightEvent.ordinal());
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); ++i) {
                listeners.get(i).onEvent(fighter, value);
            }
        }
    }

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

    @Override
    public void onResume() {
        this.firePhase(FightEvent.FIGHT_END);
        // Clearing comes after firing so that FIGHT_END listeners still receive the event;
        // swapping these two lines would silence them.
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
     * Item callbacks stand in for fighter phases: added and removed mean turn start and end,
     * updated and selected mean join and leave, and deselected and activated mean win and lose.
     */
    @Override
    public void onItemAdded(CharacterBase fighter) {
        this.firePhaseFighter(FightEvent.FIGHTER_TURN_START, fighter);
    }

    @Override
    public void onItemDropped(CharacterBase fighter) {
    }

    @Override
    public void onItemMoved(CharacterBase fighter) {
    }

    @Override
    public void onItemRemoved(CharacterBase fighter) {
        this.firePhaseFighter(FightEvent.FIGHTER_TURN_END, fighter);
    }

    @Override
    public void onItemUpdated(CharacterBase fighter) {
        this.firePhaseFighter(FightEvent.FIGHTER_JOIN_FIGHT, fighter);
    }

    @Override
    public void onItemSelected(CharacterBase fighter) {
        this.firePhaseFighter(FightEvent.FIGHTER_LEAVE_FIGHT, fighter);
    }

    @Override
    public void onItemDeselected(CharacterBase fighter) {
        this.firePhaseFighter(FightEvent.FIGHTER_WIN_FIGHT, fighter);
    }

    @Override
    public void onItemActivated(CharacterBase fighter) {
        this.firePhaseFighter(FightEvent.FIGHTER_LOSE_FIGHT, fighter);
    }

    @Override
    public void onItemEvent(CharacterBase fighter, SpellDefinition spellDefinition) {
        // The spell id is sent as the long value, so spellDefinition must be non-null.
        this.firePhaseFighterValue(FightEvent.FIGHTER_CAST_SPELL, fighter, spellDefinition.getSpellId());
    }

    @Override
    public void onEvent(EffectArea effectArea) {
    }
}
