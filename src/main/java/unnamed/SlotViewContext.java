package unnamed;

/**
 * What a slot presenter hands to each slot view it makes (see {@link SlotPresenter#createElement}):
 * the context the views of one presenter share. The presenter only passes it on; its subclasses
 * and their views give it its members.
 */
public interface SlotViewContext {
}
