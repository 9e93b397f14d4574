/*
 * Builds two lookup tables that turn an enum constant's ordinal into a fixed small number, so code
 * can branch on those numbers with a switch. One table is for CriterionType and the other for
 * CriterionTokenType. Both arrays are filled once in the static initializer. A constant that is
 * not listed keeps the default 0, which matches no numbered branch. Each store sits in its own
 * try, so a constant missing at run time raises NoSuchFieldError only for that entry: its slot
 * stays 0 while the rest still load.
 */
package unnamed;

class EnumSwitchMaps4 {
    /**
     * Indexed by CriterionTokenType ordinal. It is assigned later in the static block, after every
     * criterion entry, and receives the values 1 to 8.
     */
    static final int[] TOKEN_TYPE_MAPPINGS;
    /**
     * Indexed by CriterionType ordinal and sized to the enum's current constant count, so every
     * ordinal has a slot. The values 1 to 59 follow the order of the statements below, not the
     * ordinals, and no two listed constants share a number.
     */
    static final int[] CRITERION_TYPE_MAPPINGS = new int[CriterionType.values().length];

    static {
        try {
            // ISBREED's slot becomes 1. For example, if ISBREED had ordinal 4, then
            // CRITERION_TYPE_MAPPINGS[4] would hold 1, and a lookup on ISBREED would select branch
            // 1.
            CRITERION_TYPE_MAPPINGS[CriterionType.ISBREED.ordinal()] = 1;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        // Every following entry uses the same pattern: the stored number is the branch label, and
        // the empty catch means a failed lookup of one constant costs only its own entry.
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETSKILLLEVEL.ordinal()] = 2;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETSPELLLEVEL.ordinal()] = 3;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETCHARACTERISTIC.ordinal()] = 4;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETCHARACTERISTICMAX.ordinal()] = 5;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_CHARACTERISTIC_PCT.ordinal()] = 6;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_LEVEL.ordinal()] = 7;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_BREED_ID.ordinal()] = 8;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.ISBREEDFAMILY.ordinal()] = 9;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HASSUMMONS.ordinal()] = 10;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_ANOTHER_SAME_EQUIPMENT.ordinal()] = 11;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HASEQUIPMENTTYPE.ordinal()] = 12;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_HOUR.ordinal()] = 13;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_ON_SPECIFIC_EFFECT_AREA.ordinal()] = 14;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETKAMASCOUNT.ordinal()] = 15;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.ISENNEMY.ordinal()] = 16;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.PETINRANGE.ordinal()] = 17;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_SELECTED_CREATURE_SUMMONED.ordinal()] = 18;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETBEACONAMOUNT.ordinal()] = 19;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETBARRELAMOUNT.ordinal()] = 20;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETTRAPAMOUNT.ordinal()] = 21;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.NBSUMMONS.ordinal()] = 22;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.NB_ROUBLABOT.ordinal()] = 23;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETSPACEINSYMBIOT.ordinal()] = 24;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_CRAFT_LEVEL.ordinal()] = 25;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.ISSEX.ordinal()] = 26;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETSPELLTREELEVEL.ordinal()] = 27;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_STATE.ordinal()] = 28;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_STATE_FROM_LEVEL.ordinal()] = 29;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_CRAFT.ordinal()] = 30;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETWAKFUGAUGE.ordinal()] = 31;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETSTASISGAUGE.ordinal()] = 32;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_CRIME_SCORE.ordinal()] = 33;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_DEAD.ordinal()] = 34;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.TOTAL_LEADERSHIP_NEEDED_FOR_CURRENT_CREATURE.ordinal()] = 35;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_AVAILABLE_CREATURE_IN_SYMBIOT.ordinal()] = 36;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_ON_OWN_DIAL.ordinal()] = 37;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_ZONE_WAKFU.ordinal()] = 38;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_ZONE_STASIS.ordinal()] = 39;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_SUMMON_WITH_BREED.ordinal()] = 40;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_CARRYING_OWN_BARREL.ordinal()] = 41;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_CARRIED.ordinal()] = 42;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_SURROUNDING_CELL_WITH_OWN_BARREL.ordinal()] = 43;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_TARGET_CELL_VALID_FOR_NEW_OBSTACLE.ordinal()] = 44;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.NB_BOMBS.ordinal()] = 45;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETDISTANCEBETWEENTARGETANDNEARESTALLYBEACON.ordinal()] = 46;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_GUILD_LEVEL.ordinal()] = 47;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_GUILD_BONUS.ordinal()] = 48;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HASEQUIPMENTID.ordinal()] = 49;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETNATIONID.ordinal()] = 50;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_UNLOCKED_COMPANION.ordinal()] = 51;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.IS_COMPANION.ordinal()] = 52;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_STATE_COUNT_IN_RANGE.ordinal()] = 53;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GET_OWN_TEAM_STATE_COUNT_IN_RANGE.ordinal()] = 54;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HAS_SUBSCRIPTION_LEVEL.ordinal()] = 55;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.HASPVPRANK.ordinal()] = 56;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETITEMQUANTITY.ordinal()] = 57;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETNATIONALIGNMENT.ordinal()] = 58;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            CRITERION_TYPE_MAPPINGS[CriterionType.GETINSTANCEID.ordinal()] = 59;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        // Created only after all 59 criterion entries, with a size taken from
        // CriterionTokenType.values().length. This line has no try around it, so an error here
        // would stop the class from initializing.
        TOKEN_TYPE_MAPPINGS = new int[CriterionTokenType.values().length];
        try {
            // INF gets 1, INFEQ gets 2, and so on up to ADD at 8. Any other token type stays at 0.
            TOKEN_TYPE_MAPPINGS[CriterionTokenType.INF.ordinal()] = 1;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            TOKEN_TYPE_MAPPINGS[CriterionTokenType.INFEQ.ordinal()] = 2;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            TOKEN_TYPE_MAPPINGS[CriterionTokenType.EQUAL.ordinal()] = 3;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            TOKEN_TYPE_MAPPINGS[CriterionTokenType.AND.ordinal()] = 4;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            TOKEN_TYPE_MAPPINGS[CriterionTokenType.OR.ordinal()] = 5;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            TOKEN_TYPE_MAPPINGS[CriterionTokenType.STRING.ordinal()] = 6;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            TOKEN_TYPE_MAPPINGS[CriterionTokenType.INT.ordinal()] = 7;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            TOKEN_TYPE_MAPPINGS[CriterionTokenType.ADD.ordinal()] = 8;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
    }
}
