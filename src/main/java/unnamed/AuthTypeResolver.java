package unnamed;

public final class AuthTypeResolver {
    private AuthTypeResolver() {
    }

    /**
     * Steam when a Steam session is open, the password otherwise.
     */
    public static AuthType getDefaultAuthType() {
        // Reads the shop connection on every call; nothing is cached.
        return ShopConnection.INSTANCE.isInit() ? AuthType.STEAM : AuthType.PASSWORD;
    }
}
