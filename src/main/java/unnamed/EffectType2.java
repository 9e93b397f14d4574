package unnamed;

public enum EffectType2
{
	/**
	 * The constants have no code of their own, so their ordinals follow this order.
	 */
	AP,
	CAMERA_SHAKE,
	CHRAGE,
	HIDE_ALL_EQUIPMENTS,
	MP,
	WP;
}
