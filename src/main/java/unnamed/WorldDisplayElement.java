package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

public interface WorldDisplayElement extends Lockable
{
	ChannelPolicy getShadowMode();

	String getDefaultAnimation();

	String getPreviousAnimation();

	boolean hasScreenPosition();

	boolean isFlat();

	boolean isRenderable();

	boolean isVisible();

	boolean setCurrentAnimation(String newAnimation);

	byte getKind();

	void setShading(boolean flat);

	float getEntityScale();

	float getHeightInTiles();

	float getIsoLeft();

	float getIsoTop();

	int getCellX();

	int getCellY();

	int getGroupId();

	int getRenderLayer();

	int getScreenX();

	int getScreenY();

	int getScreenZ();

	short getCellAltitude();

	void addEffect(MovingElement element);

	void addParticleSystem(FreeParticleSystem element);

	void addTarget(TargetRenderer target);

	void killAllEffects();

	void multiplyColor(float[] multColor);

	void removeEffect(MovingElement element);

	void removeParticleSystem(FreeParticleSystem element);

	void removeTarget(TargetRenderer target);

	void setDisplayScale(float scale);

	/**
	 * Position in floats with altitude; cells and screen values are ints, cell altitude a short.
	 */
	void setPosition3D(float x, float y, float altitude);

	void setScreenX(int x);

	void setScreenY(int y);

	void setScreenZ(int z);

	void setWorldPosition(float x, float y);
}
