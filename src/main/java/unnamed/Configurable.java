package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

/**
 * Settings for a target with a level and enabled, locked and visible flags.
 * <p>
 * The target is an effect area shown on the board: its level is the area's, and what is shown of
 * it is its definition's display element, once it is one ({@link WorldDisplayElement}); until then it has
 * no animation, no screen place and no effects, and the setters do nothing.
 * <p>
 * Implementors name some members in several ways; within each group each name hands on to the
 * next, so the name an implementor gives answers for the group: its definition (getDefinition,
 * getContent, getLabel, getDisplayInfo, getNameElement, back to getDefinition); whether it has a
 * tag (accepts, handleCombo, acceptsName, matches, hasTag; none by default); its number (getVariant,
 * getPriority, getBindingGroup, getLayoutIndex, getCategory, getLayerCount; 0 by default); its text
 * (getDescription, buildDescription, describe, its name); the animation it is set to
 * (setCurrentAnimation, setAnimation).
 */
public interface Configurable extends WorldDisplayElement
{
    void setLevel(final int level);
    
    int getLevel();
    
    default boolean isEnabled()
    {
        return true;
    }
    
    default boolean isLocked()
    {
        return false;
    }
    
    default boolean isVisible()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null || shown.isVisible();
    }

    String getName();

    /** Selecting the target makes it the map controller's active one; unselecting clears it. */
    default void setActive(boolean selected)
    {
        WorldPointerState.getInstance().setActiveConfig(selected ? this : null);
    }

    /** How the target is shown: its definition. */
    default ComponentDefinition getDefinition()
    {
        return this.getContent();
    }

    default ComponentDefinition getContent()
    {
        return this.getLabel();
    }

    default ComponentDefinition getLabel()
    {
        return this.getDisplayInfo();
    }

    default ComponentDefinition getDisplayInfo()
    {
        return this.getNameElement();
    }

    default ComponentDefinition getNameElement()
    {
        return this.getDefinition();
    }

    /** The element the definition is shown by, null while it is not a displayed target. */
    default WorldDisplayElement getShownElement()
    {
        final ComponentDefinition definition = this.getDefinition();
        final Object element = definition == null ? null : definition.getDisplayElement();
        return element instanceof WorldDisplayElement ? (WorldDisplayElement) element : null;
    }

    /** Whether the target's look has that animation: a loaded look giving it a duration. */
    default boolean hasAnimation(String animation)
    {
        final ComponentDefinition definition = this.getDefinition();
        return definition != null && definition.isLoaded() && definition.getAnimationDuration(animation) > 0L;
    }

    default boolean accepts(String tag)
    {
        return this.handleCombo(tag);
    }

    default boolean handleCombo(String tag)
    {
        return this.acceptsName(tag);
    }

    default boolean acceptsName(String tag)
    {
        return this.matches(tag);
    }

    default boolean matches(String tag)
    {
        return this.hasTag(tag);
    }

    default boolean hasTag(String tag)
    {
        return false;
    }

    default int getVariant()
    {
        return this.getPriority();
    }

    default int getPriority()
    {
        return this.getBindingGroup();
    }

    default int getBindingGroup()
    {
        return this.getLayoutIndex();
    }

    default int getLayoutIndex()
    {
        return this.getCategory();
    }

    default int getCategory()
    {
        return this.getLayerCount();
    }

    default int getLayerCount()
    {
        return 0;
    }

    /** The group of elements the target belongs to; none by default. */
    default LeveledSpell getOwnerSet()
    {
        return null;
    }

    /** The colour the target is tinted with; none by default. */
    default Color2 getColor()
    {
        return null;
    }

    default String getDescription()
    {
        return this.buildDescription();
    }

    default String buildDescription()
    {
        return this.describe();
    }

    default String describe()
    {
        return this.getName();
    }

    @Override
    default boolean setCurrentAnimation(String animation)
    {
        return this.setAnimation(animation);
    }

    default boolean setAnimation(String animation)
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown != null && shown.setCurrentAnimation(animation);
    }

    // ---- the rest of what is shown: the display element's

    @Override
    default ChannelPolicy getShadowMode()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? null : shown.getShadowMode();
    }

    @Override
    default String getDefaultAnimation()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? null : shown.getDefaultAnimation();
    }

    @Override
    default String getPreviousAnimation()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? null : shown.getPreviousAnimation();
    }

    @Override
    default boolean hasScreenPosition()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown != null && shown.hasScreenPosition();
    }

    @Override
    default boolean isFlat()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown != null && shown.isFlat();
    }

    @Override
    default boolean isRenderable()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown != null && shown.isRenderable();
    }

    @Override
    default byte getKind()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0 : shown.getKind();
    }

    @Override
    default void setShading(boolean flat)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.setShading(flat);
    }

    @Override
    default float getEntityScale()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 1f : shown.getEntityScale();
    }

    @Override
    default float getHeightInTiles()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0f : shown.getHeightInTiles();
    }

    @Override
    default float getIsoLeft()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0f : shown.getIsoLeft();
    }

    @Override
    default float getIsoTop()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0f : shown.getIsoTop();
    }

    @Override
    default int getRenderLayer()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0 : shown.getRenderLayer();
    }

    @Override
    default int getScreenX()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0 : shown.getScreenX();
    }

    @Override
    default int getScreenY()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0 : shown.getScreenY();
    }

    @Override
    default int getScreenZ()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0 : shown.getScreenZ();
    }

    @Override
    default short getCellAltitude()
    {
        final WorldDisplayElement shown = this.getShownElement();
        return shown == null ? 0 : shown.getCellAltitude();
    }

    @Override
    default void addEffect(MovingElement element)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.addEffect(element);
    }

    @Override
    default void addParticleSystem(FreeParticleSystem element)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.addParticleSystem(element);
    }

    @Override
    default void addTarget(TargetRenderer target)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.addTarget(target);
    }

    @Override
    default void killAllEffects()
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.killAllEffects();
    }

    @Override
    default void multiplyColor(float[] multColor)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.multiplyColor(multColor);
    }

    @Override
    default void removeEffect(MovingElement element)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.removeEffect(element);
    }

    @Override
    default void removeParticleSystem(FreeParticleSystem element)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.removeParticleSystem(element);
    }

    @Override
    default void removeTarget(TargetRenderer target)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.removeTarget(target);
    }

    @Override
    default void setDisplayScale(float scale)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.setDisplayScale(scale);
    }

    @Override
    default void setPosition3D(float x, float y, float altitude)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.setPosition3D(x, y, altitude);
    }

    @Override
    default void setScreenX(int x)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.setScreenX(x);
    }

    @Override
    default void setScreenY(int y)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.setScreenY(y);
    }

    @Override
    default void setScreenZ(int z)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.setScreenZ(z);
    }

    @Override
    default void setWorldPosition(float x, float y)
    {
        final WorldDisplayElement shown = this.getShownElement();
        if (shown != null) shown.setWorldPosition(x, y);
    }
}
