/*
 * Non-instantiable holder of five prebuilt Entity8 effects, each built with source id 1 and flags
 * 28, 30, 32, 34 or 35, together with int constants that give each effect's source id.
 */
package unnamed;

public class StatusEffectConstants {

    public static final int EFFECT_28_SOURCE_ID = 1;
    public static final int EFFECT_30_SOURCE_ID = 1;
    public static final int EFFECT_32_SOURCE_ID = 1;
    public static final int EFFECT_34_SOURCE_ID = 1;
    public static final int EFFECT_35_SOURCE_ID = 1;

    private StatusEffectConstants() {
    }

    /**
     * The builders pass the literal 1L rather than the matching SOURCE_ID constants, so changing a
     * constant leaves its entity unchanged.
     */
    public static final Entity8 EFFECT_28 = new EntityBuilder().withSourceId(1L).withFlags(28)
            .build();
    public static final Entity8 EFFECT_30 = new EntityBuilder().withSourceId(1L).withFlags(30)
            .build();
    public static final Entity8 EFFECT_32 = new EntityBuilder().withSourceId(1L).withFlags(32)
            .build();
    public static final Entity8 EFFECT_34 = new EntityBuilder().withSourceId(1L).withFlags(34)
            .build();
    public static final Entity8 EFFECT_35 = new EntityBuilder().withSourceId(1L).withFlags(35)
            .build();

}
