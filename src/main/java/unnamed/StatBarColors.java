package unnamed;

/**
 * The colours of the HP, AP, MP and WP bars (AbstractProgressValue.getColor). HP and MP are the
 * "HPColor" and "MPColor" of the title renderers (HpTitleRenderer, TitleRenderer); no file gives
 * the AP and WP colours, so they are white like every other characteristic.
 */
public final class StatBarColors {
	public static final Color2 HP_COLOR = new Color2(0.797f, 0.0f, 0.0f, 1.0f);
	/**
	 * AP and WP share the WHITE constant itself.
	 */
	public static final Color2 AP_COLOR = Color2.WHITE;
	public static final Color2 MP_COLOR = new Color2(0.293f, 0.367f, 0.0f, 1.0f);
	public static final Color2 WP_COLOR = Color2.WHITE;

	private StatBarColors() {
	}
}
