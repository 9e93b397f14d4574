/*
 * Holds one shared point-effect definition, built once by the private constructor from fixed
 * arguments and handed out through getInstance.
 */
package unnamed;

public class DefaultPointLight extends StaticEffectDefinition {

    private static final DefaultPointLight INSTANCE = new DefaultPointLight();
    
    public static DefaultPointLight getInstance() {
        return INSTANCE;
    }
    
    private DefaultPointLight() {
        // The arguments are positional for the StaticEffectDefinition constructor. The inherited
        // defaultVector fills all seven vector slots in a row, and defaultFog, 100.0F and
        // Integer.MAX_VALUE are passed as they stand.
        super(
                -1,
                -1,
                EffectType.POINT.create(null, (short) 0),
                defaultVector,
                defaultVector,
                defaultVector,
                defaultVector,
                defaultVector,
                defaultVector,
                defaultVector,
                0L,
                null,
                false,
                defaultFog,
                100.0F,
                0.0F,
                false,
                false,
                false,
                false,
                0,
                Integer.MAX_VALUE,
                null,
                (short) -1,
                0.0F,
                (byte) -1,
                true,
                false,
                false,
                false,
                false,
                null,
                false,
                false,
                false);
    }
    
}
