package unnamed;

import java.util.ArrayList;

/**
 * Helpers for choosing a texture size and starting its download.
 */
public class ImageUtils {
	
	/**
	 * @return the entry with the given size, else the first entry, or null if the list is empty
	 */
	public static TextureSize findByDimensions(final ArrayList<TextureSize> images, final int width, final int height) {
		final int iMax = images.size();
		for (int i = 0; i < iMax; i++) {
			final TextureSize image = images.get(i);
			if (image.getWidth() == width && image.getHeight() == height)
				return image;
		}

		// Falls back to the first entry when no size matches exactly.
		return images.isEmpty() ? null : images.get(0);
	}
	
	public static ImageTexture createTexture(final TextureSize desc, final TextureTarget kind, final String ownerPath) {
		final String normalized = UrlNames.normalize(desc.getUrl());
		final String fileName = UrlNames.toFileName(normalized);
		final ImageTexture texture = new ImageTexture(null, fileName, ownerPath, kind);
		// The texture is returned at once; the download fills it in separately.
		WebShopDataDownloader.INSTANCE.download(desc.getUrl(), texture);
		return texture;
	}

}
