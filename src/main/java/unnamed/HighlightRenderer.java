/*
 * Highlights client entities by swapping in one shared material whose specular colour is the
 * entity's own specular plus a fixed offset, and clears a highlight by resetting the entity's
 * material. Every highlight call rewrites the same HIGHLIGHT_MATERIAL before assigning it.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.material.Material;

import org.apache.log4j.Logger;

public class HighlightRenderer
{
	private static final Logger LOGGER = Logger.getLogger(HighlightRenderer.class);

	/**
	 * A single instance shared by every highlighted entity.
	 */
	public static final Material HIGHLIGHT_MATERIAL;

	static
	{
		HIGHLIGHT_MATERIAL = Material.FACTORY.create();
	}

	private static final float NO_OFFSET = 0f;
	private static final float OFFSET = 0.1f;

	public static void highlightNoOffset(ClientEntity clientEntity)
	{
		applyHighlight(clientEntity, NO_OFFSET);
	}

	public static void highlightOffset(ClientEntity clientEntity)
	{
		applyHighlight(clientEntity, OFFSET);
	}

	public static void clearHighlight(ClientEntity clientEntity)
	{
		clientEntity.resetMaterial();
	}

	private static void applyHighlight(ClientEntity clientEntity, float offset)
	{
		// The specular is read before the material is swapped; (0.2, 0.5, 0.9) with OFFSET becomes
		// (0.3, 0.6, 1.0).
		float[] entitySpecular = clientEntity.getMaterial().getSpecular();
		HIGHLIGHT_MATERIAL.setSpecularRgb(entitySpecular[0] + offset, entitySpecular[1] + offset, entitySpecular[2] + offset);
		clientEntity.setMaterial(HIGHLIGHT_MATERIAL);
	}
}
