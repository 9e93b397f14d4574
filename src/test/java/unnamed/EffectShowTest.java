package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A character shows its status and aura effects to those around it (EffectSender): each send
 * opens an action of its type, seen by the others, even when the character has no such effect.
 */
class EffectShowTest {

    @Test
    void eachSendOpensAnActionOfItsTypeSeenByTheOthers() {
        // A fresh character has no status or aura effect, yet each send must still open its
        // action.
        final ActiveManager character = new ActiveManager();

        EffectSender.INSTANCE.sendStatusEffects(character);
        EffectSender.INSTANCE.sendAuraEffects(character);

        final List<ActionSequence.Entry> actions = character.getActionSequence().getActions();
        // Actions follow send order, so the status action comes first and the aura action second.
        assertEquals(2, actions.size());
        assertEquals(32, actions.get(0).getType());
        assertEquals(28, actions.get(1).getType());
        assertTrue(actions.get(0).isVisibleToOthers());
        assertTrue(actions.get(1).isVisibleToOthers());
        assertTrue(actions.get(0).getGroups().isEmpty());
    }
}
