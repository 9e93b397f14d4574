package unnamed;

/**
 * An operator whose value is its one input passed through a float converter: its instances are
 * FloatProperty values, which read their first parameter and convert it with this definition's
 * {@link #converter}.
 * <p>
 * No file makes one, so the construction (an operator id and the converter, with the single input
 * as its one read field) follows FloatProperty's use and the sibling definitions; the field name
 * "value" is guessed.
 */
public class ConvertingWidget extends OperatorAbility<FloatProperty> {

	/** Maps the input value to the property's value. */
	final FloatMapping converter;

	public ConvertingWidget(final int id, final FloatMapping converter) {
		super(id, new FieldType[] { new FloatValueParser("value") });
		this.converter = converter;
	}

	@Override
	public FloatProperty createInstance() {
		return new FloatProperty(this);
	}
}
