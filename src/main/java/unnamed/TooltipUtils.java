package unnamed;

public enum TooltipUtils
{
	DEFAULT_OPTIONS,
	EFFECT_FORMATTER,
	MARKUP,
	TAG_PATTERN;
}
