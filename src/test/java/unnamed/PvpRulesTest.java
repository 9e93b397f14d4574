package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PvpRulesTest {
    private static ActiveManager citizen(int level, PvpState tag) {
        // Every character is a guard of nation 1, so each check varies one thing at a time.
        ActiveManager character = new ActiveManager();
        character.setLevel((short) level);
        character.getNationInfo().setNationId(1);
        character.getNationInfo().addRole(UnitRole.GUARD);
        character.setPvpState(tag);
        return character;
    }

    @Test
    void anAttackIsCheckedForLevelGapGuildAndGuardRank() {
        ActiveManager defender = citizen(100, PvpState.PVP_ON);
        // A gap of 51 levels (49 against 100) is refused, while 40 (60 against 100) is allowed
        // below. The limit lies somewhere in between.
        assertEquals(PvpCheckResult.PVP_INITIATOR_HAS_TOO_BIG_LEVEL_DIFFERENCE,
                PvpRules.checkAttack(citizen(49, PvpState.PVP_ON), defender));

        ActiveManager attacker = citizen(60, PvpState.PVP_ON);
        assertEquals(PvpCheckResult.OK, PvpRules.checkAttack(attacker, defender));

        // A shared guild id refuses the attack even though the level gap is allowed.
        attacker.setGuildId(7L);
        defender.setGuildId(7L);
        assertEquals(PvpCheckResult.PVP_CANT_FIGHT_GUILDMATE, PvpRules.checkAttack(attacker, defender));

        ActiveManager noGuard = citizen(60, PvpState.PVP_ON);
        noGuard.getNationInfo().removeRole(UnitRole.GUARD);
        // An attacker without the guard role is refused even with both tags on.
        assertEquals(PvpCheckResult.PVP_MUST_BE_GUARD, PvpRules.checkAttack(noGuard, citizen(60, PvpState.PVP_ON)));
        assertEquals(PvpCheckResult.PVP_TAG_NOT_ACTIVATED,
                PvpRules.checkAttack(citizen(60, PvpState.PVP_OFF), citizen(60, PvpState.PVP_ON)));
    }

    @Test
    void aStartingTagCountsOnceTheDelayIsOver() {
        ActiveManager character = citizen(60, PvpState.PVP_STARTING);
        long now = System.currentTimeMillis();
        // The tag started a minute ago, which the test expects to still be within PVP_DELAY.
        character.setDate(AuctionDate.fromLong(now - 60_000L));
        assertFalse(PvpRules.canEnterPvp(character, true));

        // This start date is a full minute past the delay.
        character.setDate(AuctionDate.fromLong(now - TimeSpan.PVP_DELAY.toLong() - 60_000L));
        assertTrue(PvpRules.canEnterPvp(character, true));

        // A negative score in nation 1 blocks entry even after the delay.
        character.getNationInfo().setScore(1, -1);
        assertFalse(PvpRules.canEnterPvp(character, true));
    }
}
