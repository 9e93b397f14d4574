package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.geometry.GeometrySprite;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;

import java.awt.Dimension;
import java.awt.Insets;

import org.apache.log4j.Logger;

/**
 * Un conteneur pour les panneaux avec plusieurs jonctions
 */
public class JunctionPanel extends LayoutElement
{
	/**
	 * Used only to warn when the number of junction children differs from the number of offsets.
	 */
	private static final Logger log = Logger.getLogger(JunctionPanel.class);

	/* Le Entity3D, qui comportera les elements suivants :
	 * 0 : topCorner
	 * 1 : rightCorner
	 * 2 : bottomCorner
	 * 3 a n : Entity intermediaires
	 */
	protected Entity3D entity;

	/**
	 * Null means border sprites are drawn opaque white.
	 */
	private Color2 tint;

	// Les coins du panneau
	private PixmapRegion topCorner, rightCorner, bottomCorner, leftCorner;

	// Vrai si tous les coins sont posees
	private boolean ready = false;

	// Determine si les coins ont ete ajoutes
	private boolean bordersAdded = false;

	// Le tableau de decalage des jonctions, le decalage entre les jonctions
	private int[] junctionOffsets;
	// le tableau des positions des jonctions
	private int[] junctionPositions;
	// le tableau transparence des jonctions
	private float[] junctionAlphas;

	/* largeur interieure (largeur du conteneur sans les marges)
	 * hauteur interieure (hauteur du conteneur sans les marges)
	 */
	private int innerWidth, innerHeight;

	/* marges
	 * left, a gauche
	 * right, a droite
	 * top, en haut
	 * bottom, en bas
	 */
	private int paddingLeft, paddingRight, paddingTop, paddingBottom;

	/**
	 * Definit les jonctions
	 * 
	 * @param junctionOffsets tableau de decalage des jonctions, les decalages entre les jonctions, pour une nouvelle jonction
	 * @param junctionPositions tableau des positions des jonctions
	 * @param junctionAlphas tableau transparence des jonctions, transparence des nouvelles jonctions
	 */
	public void setPixelSeparations(int[] junctionOffsets, int[] junctionPositions, float[] junctionAlphas)
	{
		this.junctionOffsets = junctionOffsets;
		this.junctionAlphas = junctionAlphas;

		// mergeJunctions compares against the previous junctionPositions, so the field must keep
		// the old array until the next line.
		mergeJunctions(junctionPositions);
		this.junctionPositions = junctionPositions;

		// A count mismatch is only logged. Placement still runs, and placeJunction skips indices
		// that have no child.
		checkJunctionCount();

		// Junction i reads junctionAlphas[i], so alphas must be at least as long as the offsets
		// that get placed.
		placeJunctions();
	}
	/**
	 * Retourne les transparences des jonctions
	 * @return junctionAphas
	 */
	public float[] getJunctionAlphas() { return junctionAlphas; }

	/**
	 * Retourne les decalages
	 * @return junctionOffsets
	 */
	public int[] getPixelSeparations() { return junctionOffsets; }

	/**
	 * Definit le coin superieur
	 * @param topCorner
	 */
	public void setTopCorner(PixmapRegion topCorner)
	{
		this.topCorner = topCorner;
		updateReady();
	}
	/**
	 * Definit le coin inferieur
	 * @param bottomCorner
	 */
	public void setBottomCorner(PixmapRegion bottomCorner)
	{
		this.bottomCorner = bottomCorner;
		updateReady();
	}
	/**
	 * Definit le coin gauche
	 * @param leftCorner
	 */
	public void setLeftCorner(PixmapRegion leftCorner)
	{
		this.leftCorner = leftCorner;
		updateReady();
	}
	/**
	 * Definit le coin droit
	 * @param rightCorner
	 */
	public void setRightCorner(PixmapRegion rightCorner)
	{
		this.rightCorner = rightCorner;
		updateReady();
	}

	/**
	 * Retourne l'objet representant le coin superieur
	 * @return topCorner
	 */
	public PixmapRegion getTopCorner() { return topCorner; }
	/**
	 * Retourne l'objet representant le coin droit
	 * @return rightCorner
	 */
	public PixmapRegion getRightCorner() { return rightCorner; }
	/**
	 * Retourne l'objet representant le coin inferieur
	 * @return bottomCorner
	 */
	public PixmapRegion getBottomCorner() { return bottomCorner; }
	/**
	 * Retourne l'objet representant le coin gauche
	 * @return leftCorner
	 */
	public PixmapRegion getLeftCorner() { return leftCorner; }

	/**
	 * Verifie que les coins sont tous la pour etre affiches
	 */
	private void updateReady()
	{
		// All four corners are required. Until then insertJunction and layout do nothing beyond
		// computing sizes.
		ready = (topCorner != null && leftCorner != null && bottomCorner != null && rightCorner != null);
	}

	/**
	 * Fusionne les jonctions
	 * @param newPositions
	 */
	private void mergeJunctions(int[] newPositions)
	{
		// Walks both sorted arrays from their last element. Equal values keep the junction. A
		// greater old value, or no old value left, inserts at oldIndex (possibly -1). Otherwise
		// the junction at oldIndex is removed. Example: old {10,20}, new {20}: 20 matches, then 10
		// is removed.
		int newIndex = newPositions.length - 1;
		int oldIndex = junctionPositions.length - 1;
		while (true)
		{
			if (oldIndex < 0 && newIndex < 0)
			{
				break;
			}

			// The 0 fallback is never compared: an out-of-range index is handled before its value
			// is used.
			int oldValue = (junctionPositions.length > oldIndex && oldIndex >= 0) ? junctionPositions[oldIndex] : 0;
			int newValue = (newPositions.length > newIndex && newIndex >= 0) ? newPositions[newIndex] : 0;

			if (newIndex >= 0 && (oldIndex < 0 || oldValue >= newValue))
			{
				if (oldIndex >= 0 && (newIndex < 0 || oldValue <= newValue))
				{
					newIndex--;
					oldIndex--;
					continue;
				}

				insertJunction(oldIndex);
				newIndex--;
				continue;
			}

			removeJunction(oldIndex);
			oldIndex--;
		}
	}

	/**
	 * Verifie le nombre de jonctions, pour qu'il n'y ait pas un manque ou un surplus
	 */
	private void checkJunctionCount()
	{
		// Children 0 to 2 are the three border sprites, so junctions start at child 3.
		int junctionCount = (entity.getChildCount() - 3);
		if (junctionCount < junctionOffsets.length)
		{
			log.warn("mauvais nombre de jonctions : " + junctionCount + "/" + junctionOffsets.length);
		}
		else if (junctionCount > junctionOffsets.length)
		{
			log.warn("mauvais nombre de jonctions : " + junctionCount + "/" + junctionOffsets.length);
		}
	}

	/**
	 * Place les jonctions
	 * @param index
	 * @param x
	 * @param y
	 */
	private void placeJunction(int index, int x, int y)
	{
		// Indices outside the existing junction children are ignored silently.
		int count = entity.getChildCount() - 3;
		if (index < 0 || index >= count)
		{
			return;
		}
		GeometrySprite sprite = (GeometrySprite)(entity.getChild(index + 3));
		// Arguments go in (y, x) order, as in every position and bounds call in this class.
		sprite.setPosition(y, x);
		sprite.setColor(1f, 1f, 1f, junctionAlphas[index]);
	}

	/**
	 * Insertion des jonctions : une nouvelle, puis les repositionner
	 * @param index
	 */
	public void insertJunction(int index)
	{
		if (!ready)
		{
			return;
		}

		// create new junction
		int junctionCount = (entity.getChildCount() - 3);
		// The new junction takes the left corner's size, texture and coordinates, and starts fully
		// opaque until placeJunction applies its alpha. It is appended after all existing
		// children.
		GeometrySprite sprite = GLGeometrySprite.FACTORY.checkOut();
		sprite.setSize(leftCorner.getWidth(), leftCorner.getHeight());
		sprite.setColor(1f, 1f, 1f, 1f);
		sprite.setTexCoordsRotated(leftCorner.getMinV(), leftCorner.getMinU(), leftCorner.getMaxV(), leftCorner.getMaxU(), leftCorner.getRotation());
		entity.addSprite(sprite, leftCorner.getTexture(), null);
		sprite.removeReference();

		if (junctionCount > 0)
		{
			// we shift from the end to the replaced index
			for (int i = junctionCount; i >= index && i > 0; i--)
			{
				// Each slot takes the bounds of the slot before it, from the new last slot down to
				// index (never below 1). Example: with 2 junctions and index 1, slot 2 takes slot
				// 1's bounds, then slot 1 takes slot 0's.
				GeometrySprite currentSprite = (GeometrySprite)(entity.getChild(i + 3));
				GeometrySprite previousSprite = (GeometrySprite)(entity.getChild(i - 1 + 3));
				currentSprite.setBounds(previousSprite.getX(), previousSprite.getY(), previousSprite.getWidth(), previousSprite.getHeight());
			}
		}
	}

	/**
	 * Supprime une jonction
	 * @param index
	 */
	public void removeJunction(int index)
	{
		// Only guards the empty case. index must still be within the existing junctions.
		if ((entity.getChildCount() - 3) <= 0)
		{
			return;
		}
		entity.removeChild(entity.getChild(3 + index));
	}

	/**
	 * Ajout les coins pour qu'ils soient afficher
	 */
	private void addBorders()
	{
		// Added in the order top, right, bottom to match child indices 0, 1 and 2 used by
		// placeCorners. The left corner is never added as a border; it is the junction image.
		this.addBorderSprite(innerWidth - topCorner.getWidth(), 0, topCorner.getWidth(), topCorner.getHeight(), topCorner);
		this.addBorderSprite(innerWidth - rightCorner.getWidth(), 0, rightCorner.getWidth(), rightCorner.getHeight(), rightCorner);
		this.addBorderSprite(innerWidth - bottomCorner.getWidth(), 0, bottomCorner.getWidth(), 0, bottomCorner);
		bordersAdded = true;
	}

	@Override
	public void layout(Dimension dimension, Insets margin, Insets border, Insets padding)
	{
		// Calculate the inner bounds
		paddingLeft = margin.left + border.left + padding.left;
		// Each side sums margin, border and padding. Example: 2+1+3 on both left and right with
		// width 100 gives an innerWidth of 88.
		paddingBottom = margin.bottom + border.bottom + padding.bottom;
		paddingRight = margin.right + border.right + padding.right;
		paddingTop = margin.top + border.top + padding.top;

		innerWidth = dimension.width - paddingLeft - paddingRight;
		innerHeight = dimension.height - paddingTop - paddingBottom;

		// Inner sizes are kept up to date even before the corners are ready.
		if (!ready)
		{
			return;
		}

		// Borders are added only once; later layouts just move them.
		if (!bordersAdded)
		{
			addBorders();
		}
		placeCorners();
	}

	/**
	 * Placer les corners sur les panneaux
	 */
	private void placeCorners()
	{
		((GeometrySprite)(entity.getChild(0))).setPosition(paddingBottom + topCorner.getHeight(), paddingLeft + innerWidth - topCorner.getWidth());
		((GeometrySprite)(entity.getChild(1))).setPosition(paddingBottom + innerHeight, paddingLeft + innerWidth - rightCorner.getWidth());
		((GeometrySprite)(entity.getChild(2))).setBounds(
				paddingBottom + innerHeight - rightCorner.getHeight(),
				paddingLeft + innerWidth - rightCorner.getWidth(),
				bottomCorner.getWidth(),
				innerHeight - rightCorner.getHeight() - topCorner.getHeight());

		// Junctions are repositioned after the corners, using the same innerWidth and
		// paddingBottom.
		placeJunctions();
	}

	/**
	 * Placer les jonctions
	 */
	private void placeJunctions()
	{
		if (ready && junctionOffsets != null && junctionOffsets.length > 0)
		{
			int length = junctionOffsets.length;
			for (int i = 0; i < length; i++)
			{
				// Junctions sit in the bottom corner's column. Example: paddingLeft 6, innerWidth
				// 88 and a bottom width of 10 give x = 84, and y = paddingBottom + offset.
				placeJunction(i, paddingLeft + innerWidth - bottomCorner.getWidth(), paddingBottom + junctionOffsets[i]);
			}
		}
	}

	/**
	 * Placer les coins dans le panneau
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param region
	 */
	private void addBorderSprite(int x, int y, int width, int height, PixmapRegion region)
	{
		// A skipped sprite shifts every later child, and the fixed indices 0 to 2 assume all three
		// borders were added.
		if (region == null || region.getTexture() == null)
		{
			return;
		}

		GeometrySprite sprite = GLGeometrySprite.FACTORY.checkOut();
		sprite.setBounds(y, x, width, height);
		if (tint != null)
		{
			sprite.setColor(tint.getRed(), tint.getGreen(), tint.getBlue(), tint.getAlpha());
		}
		else
		{
			sprite.setColor(1f, 1f, 1f, 1f);
		}
		sprite.setTexCoordsRotated(region.getMinV(), region.getMinU(), region.getMaxV(), region.getMaxU(), region.getRotation());
		entity.addSprite(sprite, region.getTexture(), null);
		sprite.removeReference();
	}

	@Override
	public Entity getEntity()
	{
		return entity;
	}

	@Override
	public void update()
	{
		// Releases the entity and nulls it, which reset() asserts before checking out a new one.
		// ready and bordersAdded are only cleared in reset.
		topCorner = null;
		rightCorner = null;
		leftCorner = null;
		bottomCorner = null;
		entity.release();
		entity = null;
		tint = null;
	}

	@Override
	public void reset()
	{
		assert (entity == null) : "Object already checked out";

		entity = Entity3D.FACTORY.checkOut();
		ready = false;
		bordersAdded = false;
		// Empty arrays let mergeJunctions and placeJunctions run before the first
		// setPixelSeparations.
		junctionPositions = new int[0];
		junctionAlphas = new float[0];
		junctionOffsets = new int[0];
	}
}
