package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * The kinds of effects a character shows to those around it (EffectSender): each kind is the
 * container its effects run from, holding no effect of its own.
 */
public final class EffectCategories implements SizedIterable<EffectDefinition> {
	/**
	 * The constructor is private, so these four are the only instances. With no equals override
	 * they compare by identity.
	 */
	public static final EffectCategories TICK = new EffectCategories("TICK");
	public static final EffectCategories STATUS = new EffectCategories("STATUS");
	public static final EffectCategories AURA = new EffectCategories("AURA");
	public static final EffectCategories SPELL = new EffectCategories("SPELL");

	private final String name;

	private EffectCategories(final String name) {
		this.name = name;
	}

	@Override
	public int getSize() {
		// Size and length are always 0 and the iterator is always empty.
		return 0;
	}

	@Override
	public long getTotalLength() {
		return 0L;
	}

	@Override
	public Iterator<EffectDefinition> iterator() {
		return Collections.<EffectDefinition>emptyIterator();
	}

	@Override
	public String toString() {
		// The name is used only for display.
		return this.name;
	}
}
