package unnamed;

public interface GlyphEffectArea
{
	boolean isPersistent();
}
