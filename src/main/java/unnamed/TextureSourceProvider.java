/*
 * Lets callers obtain a BoardEffectArea used as a texture source.
 */
package unnamed;

public interface TextureSourceProvider
{
    BoardEffectArea getTextureSource();
}
