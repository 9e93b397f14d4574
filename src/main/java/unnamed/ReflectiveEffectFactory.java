package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AreaEffectBinaryData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Builds the areas of one class by reflection, through the class's constructor without
 * arguments (TunnelMarkerEffectFactory for the spell tunnel markers). The class must have one,
 * or the factory cannot be made.
 */
public class ReflectiveEffectFactory
{
	private final Constructor<?> constructor;

	public ReflectiveEffectFactory(final Class<?> clazz) throws NoSuchMethodException
	{
		// A class without a no-argument constructor fails here with NoSuchMethodException, not at
		// each create.
		this.constructor = clazz.getDeclaredConstructor();
		// Lets private and package-private constructors be used too.
		this.constructor.setAccessible(true);
	}

	/**
	 * A new area of the class. No file says which of the record's values the area takes, so it
	 * starts as its constructor makes it.
	 */
	public EffectArea create(final AreaEffectBinaryData areaEffectBinaryData) throws IllegalAccessException, InstantiationException, InvocationTargetException
	{
		// The record is not read; a class that is not an EffectArea fails this cast with
		// ClassCastException.
		return (EffectArea) this.constructor.newInstance();
	}
}
