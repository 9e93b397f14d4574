/*
 * Entity holder whose root group holds a sprite followed by an inner group, both owned by this
 * view. After setData supplies an image and style, each update draws the image on the sprite with
 * the layer's colour and sizes it from the layer dimensions; with no style set, updates do
 * nothing. clear drops the sprite and group references.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.graphics.engine.entity.EntitySprite;

import org.apache.log4j.Logger;

public class EntityGroupView extends EntityHolder<EntityGroup>
{
	private static final Logger		logger	= Logger.getLogger(EntityGroupView.class);

	private EntityGroup				group;
	private EntitySprite			sprite;
	private PixmapRegion				image;
	private Color2					style;

	@Override
	protected EntityGroup createEntity()
	{
		sprite = EntitySprite.FACTORY.newInstance();
		sprite.owner = this;

		group = EntityGroup.FACTORY.newInstance();
		group.owner = this;

		EntityGroup root = EntityGroup.FACTORY.newInstance();
		root.addChild(sprite);
		root.addChild(group);
		return root;
	}

	public EntityGroup getGroup()
	{
		return group;
	}

	@Override
	protected void onInit()
	{
		RotatingSpriteRenderer.addRotations(sprite);
	}

	@Override
	public void onUpdate(MapLayer mapLayer)
	{
		if (this.style != null)
		{
			SpriteDrawer.drawTexturedSprite(0, 0, image.getWidth(), image.getHeight(), image, mapLayer.getColor(), sprite);

			int width = mapLayer.getWidth();
			int height = mapLayer.getHeight();

			// Example: a 100 by 60 layer gives bounds (30, -50, 170, 102); x takes half the height
			// and y minus half the width.
			sprite.setBounds(height / 2, -width / 2, (int) (1.7f * width), (int) (1.7f * height));

			sprite.getGeometry().setBlendFactors(BlendFactor.One, BlendFactor.InvSrcAlpha);
		}
	}

	@Override
	public void clear()
	{
		super.clear();
		group = null;
		sprite = null;
	}

	public void setData(PixmapRegion image, Color2 style)
	{
		this.image = image;
		this.style = style;
	}
}
