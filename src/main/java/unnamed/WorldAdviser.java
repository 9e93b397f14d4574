package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

/**
 * Offsets are ints, while world position and altitude are floats.
 */
public interface WorldAdviser {

	WorldAnchor getTexture();

	void setTexture(WorldAnchor texture);

	int getXOffset();

	void setXOffset(int position);

	int getYOffset();

	void setYOffset(int position);

	float getWorldX();

	float getWorldY();

	float getAltitude();

	/**
	 * The box is set in floats, unlike the int offsets, which are set one by one.
	 */
	void setBounds(float x, float y, float specX, float specY);

	public int getDuration();

	boolean isAlive();

	void setAnimation(InteractiveScene effect, int index);

	void setState(int state);

	int getId();

	void setLayer(int layer);

	int getPriority();

	void setOrder(int order);

	Entity getEntity();

	void cleanUp();

	boolean isVisible();
}
