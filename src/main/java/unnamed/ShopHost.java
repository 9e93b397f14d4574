package unnamed;

/**
 * The host of the shop's page (ScreenType.SHOP), which a ControllerView controls.
 */
public interface ShopHost extends ViewController {
}
