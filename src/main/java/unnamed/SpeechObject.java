/*
 * Exposes named fields for a speech payload, adding a "speech" field in front of the base class's
 * fields.
 */
package unnamed;

public class SpeechObject extends SpeechBaseObject
{
	public static final String SPEECH_FIELD_NAME = "speech";

	static final String[] ALL_FIELDS;
	static final String[] OWN_FIELDS = { SPEECH_FIELD_NAME };
		static {
			// Builds the list once per class: own field first, then the base fields, e.g. one own
			// plus three base fields gives four.
			ALL_FIELDS = new String[OWN_FIELDS.length + SpeechBaseObject.FIELDS.length];
			System.arraycopy(OWN_FIELDS, 0, ALL_FIELDS, 0, OWN_FIELDS.length);
			System.arraycopy(SpeechBaseObject.FIELDS, 0, ALL_FIELDS, OWN_FIELDS.length,
					SpeechBaseObject.FIELDS.length);
		}

	private String speechText;

	public SpeechObject(final BinaryPayload payload)
	{
		super(payload);

		// The payload's data must be a SpeechText, or the cast fails with ClassCastException.
		this.speechText = ((SpeechText) payload.getData()).getText();
	}

	@Override
	public Object getFieldValue(final String fieldName)
	{
		if (fieldName.equals(SPEECH_FIELD_NAME))
		{
			// an overriding text, if set, takes precedence over the defined one
			final String customText = ContextHolder.getInstance().getSpeechOverride();
			// Empty text becomes null; e.g. no override and "" yields null, while an override "Hi"
			// yields "Hi".
			final String definedText = this.speechText.isEmpty()?  null : this.speechText;

			return customText != null ? customText : definedText;
		}
		else
			return super.getFieldValue(fieldName);
	}


	@Override
	public String[] getFields()
	{
		return ALL_FIELDS;
	}

	public void setSpeechText(final String speechText)
	{
		this.speechText = speechText;
	}

}
