/*
 * Declares callbacks typed by a CharacterBase subtype. The lifecycle hooks take no arguments, and
 * the item hooks receive that character. One hook also carries a SpellDefinition, and one takes an
 * EffectArea event.
 */
package unnamed;

public interface ItemListener2<C extends CharacterBase> {

	void onStart();
	void onStop();

	void onPause();
	void onResume();
	void onReset();

	void onFinish();

	void onItemAdded(C context);
	void onItemRemoved(C context);
	void onItemUpdated(C context);
	void onItemSelected(C context);
	void onItemDeselected(C context);
	void onItemActivated(C context);
	void onItemEvent(C context, SpellDefinition ev);

	void onEvent(EffectArea event);

	void onItemDropped(C context);
	void onItemMoved(C context);

}
