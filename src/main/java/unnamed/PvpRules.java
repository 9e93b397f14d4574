/*
 * Decides whether characters may take part in nation PvP fights, returning a PvpCheckResult code
 * or a boolean. Attack and join checks call checkTagState, checkGuard and checkSameGuild in a
 * fixed order, so the first rule that fails decides the code reported. The guard rule needs the
 * guard rank, level 38 or more, and any guild to belong to a nation allied with the character's
 * nation. Nation relations are read through NationManager.INSTANCE, and the class keeps no state
 * of its own.
 */
package unnamed;

public final class PvpRules {
    /**
     * An attacker or initiator may not sit more than this many levels below the other character.
     */
    private static final int MAX_LEVEL_DIFFERENCE = 50;

    private PvpRules() {
    }

    public static boolean isPvpActive(final CitizenInfo citizen) {
        return citizen.getPvpState().isActive();
    }

    /**
     * A negative point count in the character's own nation rules out PvP before any other check.
     * If the guard check fails, the result is simply the opposite of checkGuardStatus.
     */
    public static boolean canEnterPvp(final CharacterInfo character, final boolean checkGuardStatus) {
        final CitizenInfo citizen = character.getCitizenInfo();

        if (citizen.getCitizenPoints(citizen.getNationId()) < 0) {
            return false;
        }

        final PvpCheckResult error = PvpRules.checkGuard(character);
        if (error != PvpCheckResult.OK) {
            return !checkGuardStatus;
        }

        switch (citizen.getPvpState()) {
            case PVP_OFF:
            case PVP_ON:
                return true;
            // Any other state allows entry at once when no date is stored. Otherwise it allows
            // entry only after more than PVP_DELAY has passed since the recorded state date.
            default:
                final ConstructionTimeId invalidTime = citizen.getPvpStateDate();
                if (invalidTime.isNull()) {
                    return true;
                }
                return invalidTime.getIntervalTo(GameClock.getInstance().getCurrentDate()).greaterThan(TimeSpan.PVP_DELAY);
        }
    }

    /**
     * The level rule runs first. With a gap of 50, an attacker at 100 facing a defender at 151
     * fails (100 < 101), while an attacker at 101 passes. The guild rule comes next, then the
     * attacker's guard and tag state.
     */
    public static PvpCheckResult checkAttack(final CharacterInfo attacker, final CharacterInfo defender) {
        if (attacker.getLevel() < defender.getLevel() - MAX_LEVEL_DIFFERENCE) {
            return PvpCheckResult.PVP_INITIATOR_HAS_TOO_BIG_LEVEL_DIFFERENCE;
        }
        PvpCheckResult error = checkSameGuild(attacker, defender);
        if (error != PvpCheckResult.OK) {
            return error;
        }
        return checkTagState(attacker, true);
    }

    public static PvpCheckResult checkJoin(final CharacterInfo initiator, final CharacterInfo newFighter) {
        PvpCheckResult error = checkTagState(initiator, true);
        if (error != PvpCheckResult.OK) {
            return error;
        }

        error = checkTagState(newFighter, false);
        if (error != PvpCheckResult.OK) {
            return error;
        }

        // This comparison uses <=, unlike checkAttack. An initiator at 101 facing a newcomer at
        // 151 fails here, because 101 <= 101.
        if (initiator.getLevel() <= newFighter.getLevel() - MAX_LEVEL_DIFFERENCE) {
            return PvpCheckResult.PVP_INITIATOR_HAS_TOO_BIG_LEVEL_DIFFERENCE;
        }

        error = checkSameGuild(initiator, newFighter);
        if (error != PvpCheckResult.OK) {
            return error;
        }

        final Nation initiatorNation = NationManager.INSTANCE.getNationById(initiator.getCitizenInfo().getNationId());
        final Nation joinerNation = NationManager.INSTANCE.getNationById(newFighter.getCitizenInfo().getNationId());
        if (initiatorNation.getDiplomacy().getRelationWith(joinerNation.getId()) != Relation.ENEMY) {
            return PvpCheckResult.PVP_JOINER_MUST_HAVE_ALLIED_NATION;
        }

        return PvpCheckResult.OK;
    }

    /**
     * Only nation PvP fights are checked, and any other fight type accepts the joiner. The side is
     * a team id, compared with the fight's initiator team.
     */
    public static <T extends Fighter> PvpCheckResult checkJoiners(final Fight<T> fight,
                                                                  final T newJoiner, final byte side) {
        if (!fight.getFightType().isNationPvp()) {
            return PvpCheckResult.OK;
        }

        if (isOnSide(fight, side)) {
            final PvpCheckResult error = checkGuard(newJoiner);
            if (error != PvpCheckResult.OK) {
                return error;
            }
        }

        final Nation newJoinerNation = NationManager.INSTANCE.getNationById(newJoiner.getCitizenInfo().getNationId());

        // Each fighter already on the side must belong to a nation allied with the joiner's
        // nation. Fighters without a nation are skipped, so an empty side passes.
        for (final Fighter joiner : fight.getFightersInTeam(side)) {
            final Nation nation = joiner.getCitizenInfo().getNation();
            if (nation == Nation.NULL_NATION) {
                continue;
            }
            if (newJoinerNation.getDiplomacy().getRelationWith(nation.getId()) != Relation.ALLIED) {
                return PvpCheckResult.PVP_JOINER_MUST_HAVE_ALLIED_NATION;
            }
        }

        return PvpCheckResult.OK;
    }

    /**
     * Returns whether the fight type requires guards on the given side. It uses the initiator rule
     * when side is the initiator team id and the defender rule for any other value.
     */
    public static <T extends Fighter> boolean isOnSide(final Fight<T> fight, final byte side) {
        return fight.getInitiatorTeamId() == side ? fight.getFightType().isInitiatorGuardRequired() : fight.getFightType().isDefenderGuardRequired();
    }

    /**
     * When checkGuard is false, as for the joining fighter, the guard check is skipped and a
     * PVP_STARTING tag is accepted. When it is true, both are enforced. PVP_OFF fails either way.
     */
    private static PvpCheckResult checkTagState(final CharacterInfo player, final boolean checkGuard) {
        if (checkGuard) {
            final PvpCheckResult checkGuardError = PvpRules.checkGuard(player);
            if (checkGuardError != PvpCheckResult.OK) {
                return checkGuardError;
            }
        }

        final PvpState tagState = player.getCitizenInfo().getPvpState();
        if (tagState == PvpState.PVP_OFF) {
            return PvpCheckResult.PVP_TAG_NOT_ACTIVATED;
        }
        if (tagState == PvpState.PVP_STARTING) {
            return checkGuard ? PvpCheckResult.PVP_TAG_NOT_ACTIVE_YET : PvpCheckResult.OK;
        }

        return PvpCheckResult.OK;
    }

    public static PvpCheckResult checkGuard(final CharacterInfo character) {
        if (!character.getCitizenInfo().hasRank(NationRank.GUARD)) {
            return PvpCheckResult.PVP_MUST_BE_GUARD;
        }
        if (character.getLevel() < 38) {
            return PvpCheckResult.PVP_MUST_HAVE_MIN_LEVEL;
        }
        // A character with no guild, meaning an id of zero or below, passes without any guild
        // nation check.
        if (character.getGuildId() <= 0L) {
            return PvpCheckResult.OK;
        }
        if (character.getGuildNationId() == 0) {
            return PvpCheckResult.PVP_NOT_SAME_NATION_AS_GUILD;
        }

        // The relation is taken from the guild nation's diplomacy towards the character's nation,
        // and it must be ALLIED.
        final Relation guildRelation = NationManager.INSTANCE.getNationById(character.getGuildNationId()).getDiplomacy().getRelationWith(character.getCitizenInfo().getNationId());
        if (guildRelation != Relation.ALLIED) {
            return PvpCheckResult.PVP_NOT_SAME_NATION_AS_GUILD;
        }

        return PvpCheckResult.OK;
    }

    public static PvpCheckResult checkSameGuild(final CharacterInfo attacker, final CharacterInfo defender) {
        final long attackerGuild = attacker.getGuildId();
        final long defenderGuild = defender.getGuildId();

        // A guild id of zero or below means no guild, so two guildless characters are not treated
        // as guildmates.
        if (attackerGuild > 0L && attackerGuild == defenderGuild) {
            return PvpCheckResult.PVP_CANT_FIGHT_GUILDMATE;
        }

        return PvpCheckResult.OK;
    }
}
