package unnamed;

/**
 * Extra account details Steam gives for the signed-in user, kept by the shop's Steam session.
 */
public class SteamInfo {
}
