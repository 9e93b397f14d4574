/*
 * Factory contract whose single method produces an item effect.
 */
package unnamed;

public interface ItemEffectProvider {
	ItemEffect createEffect();
}
