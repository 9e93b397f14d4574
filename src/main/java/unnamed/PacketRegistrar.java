/*
 * Registers CustomCursor with the type registry for cursor types CUSTOM16 and CUSTOM17.
 */
package unnamed;

public class PacketRegistrar {
    private PacketRegistrar() {
    }

    public static void registerCustomTypes() {

        TypeRegistry.INSTANCE.register(CustomCursor.class, new CursorType[]{CursorType.CUSTOM16, CursorType.CUSTOM17});
    }
}
