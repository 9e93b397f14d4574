/*
 * Holds two shared StaticEffectDefinition instances that differ only in the capacity argument: 200
 * for getSmall and Integer.MAX_VALUE for getUnlimited. The private constructor fixes every other
 * argument, so no other instances can be made outside this class.
 */
package unnamed;

public class ViewportPreset extends StaticEffectDefinition {
	
	private static final int DEFAULT_CAPACITY = 200;
	/**
	 * Both instances are built once when the class is initialised, so each getter returns the same
	 * object on every call.
	 */
	private static final ViewportPreset SMALL = new ViewportPreset(DEFAULT_CAPACITY);
	private static final ViewportPreset UNLIMITED = new ViewportPreset(Integer.MAX_VALUE);

	public static ViewportPreset getSmall(){
		return SMALL;
	}

	public static ViewportPreset getUnlimited(){
		return UNLIMITED;
	}
	
	private ViewportPreset(int capacity) {
		super(-5, -1, EffectType.POINT.create(null, (short)0),
		NULL_FUNCTION,
		NULL_FUNCTION,
		NULL_FUNCTION,
		NULL_FUNCTION,
		NULL_FUNCTION,
		NULL_FUNCTION,
		NULL_FUNCTION,
		0L,
		null,
		false,
		MID_DISTANCE_CURVE,
		100.0F,
		0.0F,
		false,
		false,
		false,
		false,
		0,
		capacity,
		null,
		(short) -1,
		0.0F,
		(byte) -1,
		true,
		false,
		true,
		false,
		false,
		null,
		false,
		false,
		false);
	}
	
}
