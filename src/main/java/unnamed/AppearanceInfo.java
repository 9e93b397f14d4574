package unnamed;

/**
 * An appearance the dimensional bag may take, as the appearance manager's list shows it (its
 * selection goes on the event bus, AppearanceWindowActions.selectAppearance).
 */
public class AppearanceInfo {
}
