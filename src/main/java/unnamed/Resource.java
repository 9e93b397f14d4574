/*
 * Keeps track of the visual, sound, camera and UI effects that effect holders put on one actor.
 * applyEffects and applyEffectsIfNew feed each effect of a holder through applyEffect, while
 * refreshEffects and removeAllEffects feed them through removeEffect. Both dispatch on the effect
 * type to paired add/remove helpers. Most effect kinds live in a per-kind set that is created on
 * first add and set back to null once it empties. The processedMobiles uid set stops a holder's
 * effects from being applied twice before they are removed. releaseEffects and startEffects act on
 * the stored sets, and the transfer methods copy several of them into another actor's Resource.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;
import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class Resource
{
    private static final Logger logger = Logger.getLogger(Resource.class);
    private static final boolean enableDebug = false;

    /**
     * The actor that every add/remove helper below targets; the constructor asserts it is
     * non-null.
     */
    final ActorModel actor;
    AnimTransitionSet animTransitionEffects;
    private ColorChangeSet colorChangeEffects;
    private SortedEntryList stringEffects;
    private AltitudeEffectSet altitudeEffects;
    private VisibilityEffectSet visibilityEffects;
    private AnimSuffixSet animSuffixEffects;
    private AnimStaticSet animStaticEffects;
    private LinkMobileSet linkMobileEffects;
    private ParticleEffectSet particleEffects;
    private LightSourceSet lightSourceEffects;
    private AnimChangeSet animChangeEffects;
    private WalkRunStyleProvider movementStyleEffect;
    private ActiveItemSelector monsterSkinEffects;
    private HideEquipmentSet hideEquipmentEffects;
    /**
     * Holds the uids of holders whose effects are currently applied. applyAllEffects and
     * applyEffectsIfNew add a uid after applying. refreshEffects and removeAllEffects remove it,
     * and releaseEffects empties the set.
     */
    private final LongSet processedMobiles;
    /**
     * Holds the static animation key saved by startAnimTransition before it is overridden, which
     * endAnimTransition restores later.
     */
    private String currentAnimName;

    public Resource(final ActorModel actor) {
        this.animTransitionEffects = null;
        this.processedMobiles = new LongSet();
        assert actor != null;
        this.actor = actor;
    }

    public StringEffectCommand getStringEffect() {
        return (this.stringEffects == null) ? null : this.stringEffects.getActive();
    }

    public ActorModel getActor() {
        return this.actor;
    }

    /**
     * Container mobiles supply effects from their content; other holders supply them from their
     * own effect container. A holder without a container is ignored. applyAllEffects then skips
     * holders already recorded in processedMobiles.
     */
    public void applyEffects(final EffectHolder mobile, final boolean computeAdditionnalInfos) {
        Iterator it;
        if (mobile instanceof ContainerMobile) {
            it = ((ContainerMobile) mobile).getContent().effectIterator();
        }
        else {
            final EffectContainer effectContainer = mobile.getEffectContainer();
            if (effectContainer == null) {
                return;
            }
            it = effectContainer.getEffectIterator();
        }
        this.applyAllEffects(mobile, computeAdditionnalInfos, it);
    }

    public void refreshEffects(final EffectHolder mobile, final boolean computeAdditionnalInfos) {
        final EffectContainer effectContainer = mobile.getEffectContainer();
        // The holder whose id equals Game.CONTAINER's id is cast to ContainerMobile and has all
        // its content effects removed. removeAllEffects only does this if the holder was recorded
        // as processed.
        if (mobile.getId() == Game.CONTAINER.getId()) {
            final ContainerMobile charLoc = (ContainerMobile)mobile;
            this.removeAllEffects(mobile, computeAdditionnalInfos, charLoc.getContent().effectIterator());
            return;
        }
        if (effectContainer == null) {
            return;
        }
        // Only holders whose effects were applied earlier can be refreshed.
        if (!this.processedMobiles.contains(mobile.getUid())) {
            return;
        }
        final List<EffectData> effects = effectContainer.getEffects();
        if (effects == null) {
            return;
        }
        for (int i = 0, size = effects.size(); i < size; ++i) {
            final EffectData effect = effects.get(i);
            // The container decides per effect whether a refresh applies it, removes it, or both.
            // When both hold, the apply runs before the remove.
            if (effectContainer.shouldApplyOnRefresh(effect)) {
                this.applyEffect(mobile, computeAdditionnalInfos, effect);
            }
            if (effectContainer.shouldRemoveOnRefresh(effect)) {
                this.removeEffect(mobile, computeAdditionnalInfos, effect);
            }
        }
        // Dropping the uid lets a later applyEffectsIfNew or applyEffects process this holder
        // again.
        this.processedMobiles.remove(mobile.getUid());
    }

    /**
     * Does a one-time start pass per holder: container mobiles are skipped, and a uid already in
     * processedMobiles makes it a no-op until a refresh or removal clears it.
     */
    public void applyEffectsIfNew(final EffectHolder mobile, final boolean computeAdditionnalInfos) {
        if (mobile instanceof ContainerMobile) {
            return;
        }
        final EffectContainer effectContainer = mobile.getEffectContainer();
        if (effectContainer == null) {
            return;
        }
        if (this.processedMobiles.contains(mobile.getUid())) {
            return;
        }
        final List<EffectData> effects = effectContainer.getEffects();
        if (effects == null) {
            return;
        }
        for (int i = 0, size = effects.size(); i < size; ++i) {
            final EffectData effect = effects.get(i);
            // Uses the container's start rules, unlike refreshEffects, which uses its refresh
            // rules.
            if (effectContainer.shouldApplyOnStart(effect)) {
                this.applyEffect(mobile, computeAdditionnalInfos, effect);
            }
            if (effectContainer.shouldRemoveOnStart(effect)) {
                this.removeEffect(mobile, computeAdditionnalInfos, effect);
            }
        }
        this.processedMobiles.add(mobile.getUid());
    }

    /**
     * Runs once and is not tracked: the shaker is built from amplitude, frequency, a
     * fade-in/duration/fade-out envelope and a direction, aimed at the world scene's iso camera
     * and handed to ContextOwner. removeEffect has no matching case.
     */
    private void applyCameraShake(final CameraShakeData cameraShakeData) {
        final CameraShaker wrapper = new CameraShaker();
        wrapper.configure(cameraShakeData.getAmplitude(), cameraShakeData.getFrequency());
        wrapper.setEnvelope(new FadeEnvelopeEffect(cameraShakeData.getFadeIn(), cameraShakeData.getDuration(), cameraShakeData.getFadeOut()));
        wrapper.setDirection(cameraShakeData.getDirection());
        wrapper.setTarget(WakfuClientInstance.getInstance().getWorldScene().getIsoCamera());
        ContextOwner.getInstance().addCameraEffect(wrapper);
    }

    private void playSound(final SoundData soundData) {
        GameSoundManager.getInstance().playSfx(soundData.getSoundId());
    }

    private void addLightSource(final EffectHolder mobile, final LightSourceEffect data) {
        if (this.lightSourceEffects == null) {
            this.lightSourceEffects = new LightSourceSet();
        }
        this.lightSourceEffects.add(this.actor, new SpawnEffect(mobile, data.getLightColor(), data.getLightRange(), data.isFollowSprite()));
    }

    private void removeLightSource(final EffectHolder mobile, final LightSourceEffect data) {
        if (this.lightSourceEffects == null) {
            return;
        }
        // Removal builds a fresh request from the same arguments, so it only finds the stored
        // entry if the set compares requests by their values.
        this.lightSourceEffects.remove(this.actor, new SpawnEffect(mobile, data.getLightColor(), data.getLightRange(), data.isFollowSprite()));
        // Dropping an empty set back to null keeps the null checks in startEffects, the has*
        // queries and the transfer methods meaningful.
        if (this.lightSourceEffects.isEmpty()) {
            this.lightSourceEffects = null;
        }
    }

    /**
     * Records the transition, refreshes the actor's appearance and saves its current static key
     * before swapping in "AnimStatique". AnimStartCallback is given this tracker so it can act
     * when the next animation starts.
     */
    private void startAnimTransition(final String name, final EffectHolder mobile) {
        if (this.animTransitionEffects == null) {
            this.animTransitionEffects = new AnimTransitionSet();
        }
        this.animTransitionEffects.add(this.actor, new IdCommand(mobile, name));
        this.actor.getAppearanceHandler().refresh(this.actor);
        this.currentAnimName = this.actor.getStaticAnimationKey();
        this.actor.setStaticAnimationKey("AnimStatique");
        this.actor.setOnAnimationStart(new AnimStartCallback(this));
    }

    private void endAnimTransition(final String name, final EffectHolder mobile) {
        if (this.animTransitionEffects == null) {
            return;
        }
        // The active entry is read before anything changes, so the end handling can compare the
        // old active entry with the one being removed.
        final IdCommand last = this.animTransitionEffects.getActive();
        final IdCommand element = this.animTransitionEffects.find(new IdCommand(mobile, name));
        // The saved static key is restored in both branches below.
        this.actor.setStaticAnimationKey(this.currentAnimName);
        // If the actor has an end animation, it is played and the active-change step is deferred
        // to AnimTransitionEndCallback. Otherwise the saved animation is set and the change is
        // applied immediately.
        if (this.actor.hasAnimation("AnimTransEffect-Fin")) {
            this.actor.setAnimation("AnimTransEffect-Fin");
            this.actor.setOnAnimationEnd(new AnimTransitionEndCallback(this, last, element));
        }
        else {
            this.actor.setAnimation(this.currentAnimName);
            this.animTransitionEffects.onActiveChanged(last, element, this.actor);
            // Only the immediate branch drops an empty set here; in the deferred branch the set
            // stays until other code acts on it.
            if (this.animTransitionEffects.isEmpty()) {
                this.animTransitionEffects = null;
            }
        }
    }

    public void clearCurrentAnimName() {
        this.currentAnimName = null;
    }

    private void addColorChange(final float[] color, final String partName, final EffectHolder mobile) {
        // The part name is turned into Anm's numeric part id, and that id identifies the request
        // in the set.
        final int actionId = Anm.getPartNameId(partName);
        if (this.colorChangeEffects == null) {
            this.colorChangeEffects = new ColorChangeSet();
        }
        this.colorChangeEffects.add(this.actor, new ColorChangeRequest(mobile, color, actionId));
    }

    private void removeColorChange(final float[] color, final String partName, final EffectHolder mobile) {
        if (this.colorChangeEffects == null) {
            return;
        }
        final int actionId = Anm.getPartNameId(partName);
        this.colorChangeEffects.remove(this.actor, new ColorChangeRequest(mobile, color, actionId));
        if (this.colorChangeEffects.isEmpty()) {
            this.colorChangeEffects = null;
        }
    }

    private void applyUnusedPartChange(final String s, final String s1, final EffectHolder mobile) {
    }

    private void applyNoopHideEquipment(final EffectHolder mobile) {
    }

    private void addAltitudeEffect(final int weight, final int subLayerWeight, final ArrayList<TagSet> zones, final EffectHolder mobile) {
        if (this.altitudeEffects == null) {
            this.altitudeEffects = new AltitudeEffectSet();
        }
        final AltitudeEffectRequest command = new AltitudeEffectRequest(mobile, zones, weight, subLayerWeight);
        // Adding is skipped when an equal request is already stored, so applying the same costume
        // twice leaves a single entry.
        if (!this.altitudeEffects.contains(command)) {
            this.altitudeEffects.add(this.actor, command);
        }
    }

    private void removeAltitudeEffect(final int weight, final int subLayerWeight, final ArrayList<TagSet> zones, final EffectHolder mobile) {
        if (this.altitudeEffects == null) {
            return;
        }
        this.altitudeEffects.remove(this.actor, new AltitudeEffectRequest(mobile, zones, weight, subLayerWeight));
        if (this.altitudeEffects.isEmpty()) {
            this.altitudeEffects = null;
        }
    }

    private void addStringEffect(final String key, final int weight, final String[] zones, final EffectHolder mobile) {
        if (this.stringEffects == null) {
            this.stringEffects = new SortedEntryList();
        }
        final StringEffectCommand command = new StringEffectCommand(mobile, key, weight, zones);
        // Same duplicate guard as the altitude effects: an equal command already present is not
        // added again.
        if (!this.stringEffects.contains(command)) {
            this.stringEffects.add(this.actor, command);
        }
    }

    private void removeStringEffect(final String key, final int weight, final String[] zones, final EffectHolder mobile) {
        if (this.stringEffects == null) {
            return;
        }
        this.stringEffects.remove(this.actor, new StringEffectCommand(mobile, key, weight, zones));
        if (this.stringEffects.isEmpty()) {
            this.stringEffects = null;
        }
    }

    private void addVisibilityEffect(final boolean visible, final String[] parts, final EffectHolder mobile) {
        if (this.visibilityEffects == null) {
            this.visibilityEffects = new VisibilityEffectSet();
        }
        // Visibility requests are keyed on the holder's effect container rather than on the holder
        // itself.
        this.visibilityEffects.add(this.actor, new TokenList(mobile.getEffectContainer(), visible, parts));
    }

    private void removeVisibilityEffect(final boolean visible, final String[] parts, final EffectHolder mobile) {
        if (this.visibilityEffects == null) {
            return;
        }
        this.visibilityEffects.remove(this.actor, new TokenList(mobile.getEffectContainer(), visible, parts));
        if (this.visibilityEffects.isEmpty()) {
            this.visibilityEffects = null;
        }
    }

    private void addAnimSuffix(final String name, final EffectHolder mobile) {
        if (this.animSuffixEffects == null) {
            this.animSuffixEffects = new AnimSuffixSet();
        }
        this.animSuffixEffects.add(this.actor, new TextCommand(mobile, name));
    }

    private void removeAnimSuffix(final String name, final EffectHolder mobile) {
        if (this.animSuffixEffects == null) {
            return;
        }
        this.animSuffixEffects.remove(this.actor, new TextCommand(mobile, name));
        if (this.animSuffixEffects.isEmpty()) {
            this.animSuffixEffects = null;
        }
    }

    private void addAnimStatic(final String subAnimStatic, final EffectHolder mobile) {
        if (this.animStaticEffects == null) {
            this.animStaticEffects = new AnimStaticSet();
        }
        this.animStaticEffects.add(this.actor, new StaticAnimationChange(mobile, subAnimStatic));
    }

    private void removeAnimStatic(final String subAnimStatic, final EffectHolder mobile) {
        if (this.animStaticEffects == null) {
            return;
        }
        this.animStaticEffects.remove(this.actor, new StaticAnimationChange(mobile, subAnimStatic));
        if (this.animStaticEffects.isEmpty()) {
            this.animStaticEffects = null;
        }
    }

    private void addAnimChange(final String animName, final EffectHolder mobile) {
        if (this.animChangeEffects == null) {
            this.animChangeEffects = new AnimChangeSet();
        }
        this.animChangeEffects.add(this.actor, new TargetNamedElement(mobile, animName));
    }

    private void removeAnimChange(final String animName, final EffectHolder mobile) {
        if (this.animChangeEffects == null) {
            return;
        }
        this.animChangeEffects.remove(this.actor, new TargetNamedElement(mobile, animName));
        if (this.animChangeEffects.isEmpty()) {
            this.animChangeEffects = null;
        }
    }

    private void addParticles(final int id, final boolean startVisible, final BodyZone zone, final boolean followSprite, final CellPosition direction, final EffectHolder mobile) {
        if (this.particleEffects == null) {
            this.particleEffects = new ParticleEffectSet();
        }
        // The direction is the holder's position only when the caller asked for additional infos,
        // otherwise null. removeParticles receives the same argument list, built the same way in
        // removeEffect.
        this.particleEffects.addParticle(this.actor, mobile.getEffectContainer(), id, zone, direction, startVisible, followSprite);
    }

    private void removeParticles(final int id, final boolean startVisible, final BodyZone zone, final boolean followSprite, final CellPosition direction, final EffectHolder mobile) {
        if (this.particleEffects == null) {
            return;
        }
        this.particleEffects.removeParticle(this.actor, mobile.getEffectContainer(), id, zone, direction, startVisible, followSprite);
        if (this.particleEffects.isEmpty()) {
            this.particleEffects = null;
        }
    }

    /**
     * With no particle set there is nothing to pause, and areParticlesPaused then reports false.
     */
    private void setParticlesPaused(final boolean paused) {
        if (this.particleEffects == null) {
            return;
        }
        this.particleEffects.setPaused(paused);
    }

    boolean areParticlesPaused() {
        return this.particleEffects != null && this.particleEffects.isPaused();
    }

    public void pauseParticles() {
        this.setParticlesPaused(true);
    }

    public void resumeParticles() {
        this.setParticlesPaused(false);
    }

    /**
     * Sets the property through UiPropertyController with the holder. The matching reset does not
     * receive the holder.
     */
    private void addUiProperty(final EffectHolder mobile, final String propertyName, final String propertyId, final String propertyValue) {
        UiPropertyController.setProperty(mobile, propertyName, propertyId, propertyValue);
    }

    private void removeUiProperty(final String propertyName, final String propertyId, final String propertyValue) {
        UiPropertyController.resetProperty(propertyName, propertyId, propertyValue);
    }

    /**
     * Altitude is changed by plain increments, so each apply must be matched by exactly one remove
     * with the same value or the altitude stays offset. The processedMobiles guard helps keep that
     * pairing.
     */
    private void addAltitudeIncrement(final EffectHolder mobile, final float value) {
        this.actor.incrementAltitude(value);
    }

    private void removeAltitudeIncrement(final EffectHolder mobile, final float value) {
        this.actor.decrementAltitude(value);
    }

    private void addLinkMobile(final String anim, final String linkWithId, final EffectHolder mobile) {
        if (this.linkMobileEffects == null) {
            this.linkMobileEffects = new LinkMobileSet();
        }
        this.linkMobileEffects.add(this.actor, new StaticAnimationElement(mobile, anim, linkWithId));
    }

    private void removeLinkMobile(final String anim, final String linkWithId, final EffectHolder mobile) {
        if (this.linkMobileEffects == null) {
            return;
        }
        this.linkMobileEffects.remove(this.actor, new StaticAnimationElement(mobile, anim, linkWithId));
        if (this.linkMobileEffects.isEmpty()) {
            this.linkMobileEffects = null;
        }
    }

    /**
     * Only one style override is held at a time. An existing one is first asked to applyTo the
     * actor before a new provider is built. The new provider wraps the actor's current style plus
     * the walk and run states looked up by name in AnimationStateRegistry.
     */
    private void addMovementStyle(final EffectHolder mobile, final String crouchedWalk, final String crouchedRun) {
        if (this.movementStyleEffect != null) {
            this.movementStyleEffect.applyTo(this.actor);
        }
        this.movementStyleEffect = new WalkRunStyleProvider(this.actor.getMovementStyle(), AnimationStateRegistry.getInstance().getState(crouchedWalk), AnimationStateRegistry.getInstance().getState(crouchedRun));
        this.actor.setMovementStyle(this.movementStyleEffect);
    }

    private void removeMovementStyle(final EffectHolder mobile, final String walk, final String run) {
        // applyTo is only called if the actor still uses this tracker's provider, so a style that
        // other code set in the meantime is left in place. The field is cleared either way.
        if (this.movementStyleEffect != null && this.actor.getMovementStyle() == this.movementStyleEffect) {
            this.movementStyleEffect.applyTo(this.actor);
        }
        this.movementStyleEffect = null;
    }

    private void addHideEquipments(final EffectHolder mobile) {
        if (this.hideEquipmentEffects == null) {
            this.hideEquipmentEffects = new HideEquipmentSet();
        }
        this.hideEquipmentEffects.add(this.actor, new HideEquipmentRequest(mobile));
    }

    private void removeHideEquipments(final EffectHolder mobile) {
        if (this.hideEquipmentEffects == null) {
            return;
        }
        this.hideEquipmentEffects.remove(this.actor, new HideEquipmentRequest(mobile));
        if (this.hideEquipmentEffects.isEmpty()) {
            this.hideEquipmentEffects = null;
        }
    }

    private void addMonsterSkin(final EffectHolder mobile, final String partName, final boolean darkMode) {
        if (this.monsterSkinEffects == null) {
            this.monsterSkinEffects = new ActiveItemSelector();
        }
        this.monsterSkinEffects.add(this.actor, new SelectableItem(mobile, partName, darkMode));
    }

    private void removeMonsterSkin(final EffectHolder mobile, final String partName, final boolean darkMode) {
        if (this.monsterSkinEffects == null) {
            return;
        }
        this.monsterSkinEffects.remove(this.actor, new SelectableItem(mobile, partName, darkMode));
        if (this.monsterSkinEffects.isEmpty()) {
            this.monsterSkinEffects = null;
        }
    }

    /**
     * Nothing happens for an empty iterator or a holder already processed. The uid is recorded
     * only after every effect has gone through applyEffect.
     */
    private void applyAllEffects(final EffectHolder mobile, final boolean computeAdditionnalInfos, final Iterator<EffectData> it) {
        if (!it.hasNext() || this.processedMobiles.contains(mobile.getUid())) {
            return;
        }
        while (it.hasNext()) {
            this.applyEffect(mobile, computeAdditionnalInfos, it.next());
        }
        this.processedMobiles.add(mobile.getUid());
    }

    /**
     * Effects flagged for the local player only are skipped here for other owners. Types without a
     * case below are ignored.
     */
    private void applyEffect(final EffectHolder mobile, final boolean computeAdditionnalInfos, final EffectData effect) {
        if (!isApplicableToPlayer(mobile, effect)) {
            return;
        }
        switch (effect.getType()) {
            case PARTICLE_SYSTEM: {
                final ParticleSystemEffect data = (ParticleSystemEffect)effect;
                // The position is passed only when computeAdditionnalInfos is true; see
                // addParticles.
                this.addParticles(data.getParticleId(), data.isStartVisible(), data.getZone(), data.isFollowSprite(), computeAdditionnalInfos ? mobile.getPosition() : null, mobile);
                break;
            }
            case LIGHT_SOURCE: {
                this.addLightSource(mobile, (LightSourceEffect)effect);
                break;
            }
            case APPEARANCE_CHANGE: {
                final AppearanceChangeEffect e = (AppearanceChangeEffect)effect;
                this.startAnimTransition(e.getAppearance(), mobile);
                break;
            }
            case CAMERA_SHAKE: {
                this.applyCameraShake((CameraShakeData)effect);
                break;
            }
            case SOUND: {
                this.playSound((SoundData)effect);
                break;
            }
            case SKIN_COLOR_CHANGE: {
                final SkinColorChangeEffect colorChange = (SkinColorChangeEffect)effect;
                this.addColorChange(colorChange.getColor(), colorChange.getPartName(), mobile);
                break;
            }
            case SKIN_PART_OTHER_CHANGE: {
                final SkinPartOtherChangeEffect partChange = (SkinPartOtherChangeEffect)effect;
                this.addStringEffect(partChange.getPartKey(), partChange.getWeight(), partChange.getZones(), mobile);
                break;
            }
            case COSTUME: {
                final CostumeEffect costume = (CostumeEffect)effect;
                this.addAltitudeEffect(costume.getWeight(), costume.getSubLayerWeight(), costume.getTagSets(), mobile);
                break;
            }
            case ANIM_SUFFIX_CHANGE: {
                final AnimSuffixChangeEffect suffixChange = (AnimSuffixChangeEffect)effect;
                this.addAnimSuffix(suffixChange.getSuffix(), mobile);
                break;
            }
            case ANIM_STATIC_CHANGE: {
                final AnimStaticChangeEffect staticChange = (AnimStaticChangeEffect)effect;
                this.addAnimStatic(staticChange.getStaticAnim(), mobile);
                break;
            }
            case ANIM_CHANGE: {
                final AnimChangeEffect animChange = (AnimChangeEffect)effect;
                this.addAnimChange(animChange.getAnimName(), mobile);
                break;
            }
            case SKIN_PART_VISIBILITY: {
                final SkinPartVisibilityEffect visibilityChange = (SkinPartVisibilityEffect)effect;
                this.addVisibilityEffect(visibilityChange.getVisibility(), visibilityChange.getParts(), mobile);
                break;
            }
            case SET_UI_PROPERTY: {
                final UiPropertyEffect uiProperty = (UiPropertyEffect)effect;
                // The effect's element id is passed as propertyName and its property name as
                // propertyId.
                this.addUiProperty(mobile, uiProperty.getElementId(), uiProperty.getPropertyName(), uiProperty.getPropertyValue());
                break;
            }
            case LINK_MOBILE: {
                final LinkMobileEffect link = (LinkMobileEffect)effect;
                this.addLinkMobile(link.getAnim(), link.getLinkWithId(), mobile);
                break;
            }
            case INCREMENT_ALTITUDE: {
                final AltitudeIncrementEffect increment = (AltitudeIncrementEffect)effect;
                this.addAltitudeIncrement(mobile, increment.getIncrement());
                break;
            }
            case CHANGE_MOVEMENT_STYLE: {
                final MovementStyleChangeEffect styleChange = (MovementStyleChangeEffect)effect;
                this.addMovementStyle(mobile, styleChange.getWalkStyle(), styleChange.getRunStyle());
                break;
            }
            case SET_MONSTER_SKIN: {
                final MonsterSkinEffect monsterSkin = (MonsterSkinEffect)effect;
                this.addMonsterSkin(mobile, monsterSkin.getSkinName(), monsterSkin.isDarkMode());
                break;
            }
            case HIDE_ALL_EQUIPMENTS: {
                this.addHideEquipments(mobile);
                break;
            }
        }
    }

    /**
     * Mirror of applyAllEffects: this only runs for a holder currently recorded as processed, and
     * the uid is cleared after all removals.
     */
    private void removeAllEffects(final EffectHolder mobile, final boolean computeAdditionnalInfos, final Iterator<EffectData> it) {
        if (!it.hasNext() || !this.processedMobiles.contains(mobile.getUid())) {
            return;
        }
        while (it.hasNext()) {
            this.removeEffect(mobile, computeAdditionnalInfos, it.next());
        }
        this.processedMobiles.remove(mobile.getUid());
    }

    /**
     * Mirrors applyEffect, except that camera shake and sound have no case because they are not
     * tracked.
     */
    private void removeEffect(final EffectHolder mobile, final boolean computeAdditionnalInfos, final EffectData effect) {
        if (!isApplicableToPlayer(mobile, effect)) {
            return;
        }
        switch (effect.getType()) {
            case PARTICLE_SYSTEM: {
                final ParticleSystemEffect data = (ParticleSystemEffect)effect;
                this.removeParticles(data.getParticleId(), data.isStartVisible(), data.getZone(), data.isFollowSprite(), computeAdditionnalInfos ? mobile.getPosition() : null, mobile);
                break;
            }
            case LIGHT_SOURCE: {
                this.removeLightSource(mobile, (LightSourceEffect)effect);
                break;
            }
            case APPEARANCE_CHANGE: {
                final AppearanceChangeEffect e = (AppearanceChangeEffect)effect;
                this.endAnimTransition(e.getAppearance(), mobile);
                break;
            }
            case SKIN_COLOR_CHANGE: {
                final SkinColorChangeEffect colorChange = (SkinColorChangeEffect)effect;
                this.removeColorChange(colorChange.getColor(), colorChange.getPartName(), mobile);
                break;
            }
            case SKIN_PART_OTHER_CHANGE: {
                final SkinPartOtherChangeEffect partChange = (SkinPartOtherChangeEffect)effect;
                this.removeStringEffect(partChange.getPartKey(), partChange.getWeight(), partChange.getZones(), mobile);
                break;
            }
            case COSTUME: {
                final CostumeEffect costume = (CostumeEffect)effect;
                this.removeAltitudeEffect(costume.getWeight(), costume.getSubLayerWeight(), costume.getTagSets(), mobile);
                break;
            }
            case ANIM_SUFFIX_CHANGE: {
                final AnimSuffixChangeEffect suffixChange = (AnimSuffixChangeEffect)effect;
                this.removeAnimSuffix(suffixChange.getSuffix(), mobile);
                break;
            }
            case ANIM_STATIC_CHANGE: {
                final AnimStaticChangeEffect staticChange = (AnimStaticChangeEffect)effect;
                this.removeAnimStatic(staticChange.getStaticAnim(), mobile);
                break;
            }
            case ANIM_CHANGE: {
                final AnimChangeEffect animChange = (AnimChangeEffect)effect;
                this.removeAnimChange(animChange.getAnimName(), mobile);
                break;
            }
            case SKIN_PART_VISIBILITY: {
                final SkinPartVisibilityEffect visibilityChange = (SkinPartVisibilityEffect)effect;
                this.removeVisibilityEffect(visibilityChange.getVisibility(), visibilityChange.getParts(), mobile);
                break;
            }
            case SET_UI_PROPERTY: {
                final UiPropertyEffect uiProperty = (UiPropertyEffect)effect;
                this.removeUiProperty(uiProperty.getElementId(), uiProperty.getPropertyName(), uiProperty.getPropertyValue());
                break;
            }
            case LINK_MOBILE: {
                final LinkMobileEffect link = (LinkMobileEffect)effect;
                this.removeLinkMobile(link.getAnim(), link.getLinkWithId(), mobile);
                break;
            }
            case INCREMENT_ALTITUDE: {
                final AltitudeIncrementEffect increment = (AltitudeIncrementEffect)effect;
                this.removeAltitudeIncrement(mobile, increment.getIncrement());
                break;
            }
            case CHANGE_MOVEMENT_STYLE: {
                final MovementStyleChangeEffect styleChange = (MovementStyleChangeEffect)effect;
                this.removeMovementStyle(mobile, styleChange.getWalkStyle(), styleChange.getRunStyle());
                break;
            }
            case SET_MONSTER_SKIN: {
                final MonsterSkinEffect monsterSkin = (MonsterSkinEffect)effect;
                this.removeMonsterSkin(mobile, monsterSkin.getSkinName(), monsterSkin.isDarkMode());
                break;
            }
            case HIDE_ALL_EQUIPMENTS: {
                this.removeHideEquipments(mobile);
                break;
            }
        }
    }

    // Effects flagged for the local player only are skipped when the owner is someone else.
    private static boolean isApplicableToPlayer(final EffectHolder mobile, final EffectData data) {
        return !data.isLocalPlayerOnly() || mobile.getOwner().getId() == WakfuClientInstance.getInstance().getGameEntity().getLocalPlayer().getId();
    }

    public void releaseEffects(final ActorModel activeElements) {
        // Clearing processedMobiles means any holder will be applied again by the next
        // applyEffects or applyEffectsIfNew.
        this.processedMobiles.clear();
        if (this.animTransitionEffects != null) {
            // Each stored set is cleared against the given actor and then dropped.
            this.animTransitionEffects.clear(activeElements);
            this.animTransitionEffects = null;
        }
        if (this.colorChangeEffects != null) {
            this.colorChangeEffects.clear(activeElements);
            this.colorChangeEffects = null;
        }
        if (this.stringEffects != null) {
            this.stringEffects.clear(activeElements);
            this.stringEffects = null;
        }
        if (this.visibilityEffects != null) {
            this.visibilityEffects.clear(activeElements);
            this.visibilityEffects = null;
        }
        if (this.altitudeEffects != null) {
            this.altitudeEffects.clear(activeElements);
            this.altitudeEffects = null;
        }
        if (this.animSuffixEffects != null) {
            this.animSuffixEffects.clear(activeElements);
            this.animSuffixEffects = null;
        }
        if (this.animStaticEffects != null) {
            this.animStaticEffects.clear(activeElements);
            this.animStaticEffects = null;
        }
        if (this.animChangeEffects != null) {
            this.animChangeEffects.clear(activeElements);
            this.animChangeEffects = null;
        }
        if (this.linkMobileEffects != null) {
            this.linkMobileEffects.clear(activeElements);
            this.linkMobileEffects = null;
        }
        if (this.particleEffects != null) {
            this.particleEffects.clear(activeElements);
            this.particleEffects = null;
        }
        if (this.lightSourceEffects != null) {
            this.lightSourceEffects.clear(activeElements);
            this.lightSourceEffects = null;
        }
    }

    /**
     * Reapplies stored state to the given actor. For animation transitions only the active entry
     * is reapplied, and for altitude only the highest entry; every string and visibility entry is
     * reapplied.
     */
    public void startEffects(final ActorModel activeElements) {
        if (this.animTransitionEffects != null && !this.animTransitionEffects.isEmpty()) {
            this.animTransitionEffects.getActive().apply(activeElements, false);
        }
        if (this.stringEffects != null && !this.stringEffects.isEmpty()) {
            final StringEffectCommand[] requests = this.stringEffects.getEntries();
            for (final StringEffectCommand command : requests) {
                command.apply(activeElements, false);
            }
        }
        if (this.visibilityEffects != null && !this.visibilityEffects.isEmpty()) {
            for (final TokenList cmd : this.visibilityEffects) {
                cmd.apply(activeElements);
            }
        }
        if (this.altitudeEffects != null && !this.altitudeEffects.isEmpty()) {
            this.altitudeEffects.getHighest().apply(activeElements, false);
        }
    }

    /**
     * Color changes are reapplied separately from startEffects, entry by entry, on the given
     * actor.
     */
    public void startColorChanges(final ActorModel activeElements) {
        if (this.colorChangeEffects != null && !this.colorChangeEffects.isEmpty()) {
            for (final ColorChangeRequest cmd : this.colorChangeEffects) {
                cmd.apply(activeElements, false);
            }
        }
    }

    /**
     * Particles and light sources go through reapplyAll, so each entry is removed from and
     * re-added to this tracker's actor.
     */
    public void reload() {
        this.reapplyAll(this.particleEffects);
        this.reapplyAll(this.lightSourceEffects);
    }

    public void reapplyAnimStatic() {
        this.reapplyAll(this.animStaticEffects);
    }

    // Takes every entry out once and puts it back, so each one is applied again.
    private <T extends Command> void reapplyAll(final AbstractSelector<T> effectSet) {
        if (effectSet == null) {
            return;
        }
        for (final T entry : effectSet.getEntryList()) {
            effectSet.remove(this.actor, entry);
            effectSet.add(this.actor, entry);
        }
    }

    /**
     * Copies particles, string effects, altitude effects, light sources, color changes and
     * visibility effects, in that order, into the other actor's Resource. A null actor is ignored.
     */
    public void transferEffects(final ActorModel copyOf) {
        if (copyOf == null) {
            return;
        }
        this.transferParticles(copyOf);
        this.transferStringEffects(copyOf);
        this.transferAltitudeEffects(copyOf);
        this.transferLightSources(copyOf);
        this.transferColorChanges(copyOf);
        this.transferVisibilityEffects(copyOf);
    }

    public void transferVisibilityEffects(@NotNull final ActorModel copyOf) {
        final Resource otherTracker = copyOf.getResource();
        // With no Resource on the target there is nothing to copy into. Otherwise the target set
        // is created if missing and this tracker's entries are copied onto it.
        if (otherTracker == null) {
            return;
        }
        if (this.visibilityEffects != null) {
            if (otherTracker.visibilityEffects == null) {
                otherTracker.visibilityEffects = new VisibilityEffectSet();
            }
            this.visibilityEffects.copyTo(copyOf, otherTracker.visibilityEffects);
        }
    }

    public void transferColorChanges(final ActorModel copyOf) {
        final Resource otherTracker = copyOf.getResource();
        if (otherTracker == null) {
            return;
        }
        if (this.colorChangeEffects != null) {
            if (otherTracker.colorChangeEffects == null) {
                otherTracker.colorChangeEffects = new ColorChangeSet();
            }
            this.colorChangeEffects.copyTo(copyOf, otherTracker.colorChangeEffects);
        }
    }

    public void transferLightSources(final ActorModel copyOf) {
        final Resource otherTracker = copyOf.getResource();
        if (otherTracker == null) {
            return;
        }
        if (this.lightSourceEffects != null) {
            if (otherTracker.lightSourceEffects == null) {
                otherTracker.lightSourceEffects = new LightSourceSet();
            }
            this.lightSourceEffects.copyTo(copyOf, otherTracker.lightSourceEffects);
        }
    }

    public void transferStringEffects(final ActorModel copyOf) {
        final Resource otherTracker = copyOf.getResource();
        if (otherTracker == null) {
            return;
        }
        if (this.stringEffects != null) {
            if (otherTracker.stringEffects == null) {
                otherTracker.stringEffects = new SortedEntryList();
            }
            this.stringEffects.copyTo(copyOf, otherTracker.stringEffects);
        }
    }

    public void transferAltitudeEffects(final ActorModel copyOf) {
        final Resource otherTracker = copyOf.getResource();
        if (otherTracker == null) {
            return;
        }
        if (this.altitudeEffects != null) {
            if (otherTracker.altitudeEffects == null) {
                otherTracker.altitudeEffects = new AltitudeEffectSet();
            }
            this.altitudeEffects.copyTo(copyOf, otherTracker.altitudeEffects);
        }
    }

    public void transferParticles(final ActorModel copyOf) {
        final Resource otherTracker = copyOf.getResource();
        if (otherTracker == null) {
            return;
        }
        if (this.particleEffects != null) {
            if (otherTracker.particleEffects == null) {
                otherTracker.particleEffects = new ParticleEffectSet();
            }
            // The particle copy also receives an EffectCallback bound to this tracker.
            this.particleEffects.copyTo(copyOf, otherTracker.particleEffects, new EffectCallback(this));
        }
    }

    /**
     * Each has* query is true only while its set exists and holds at least one entry.
     */
    public boolean hasAnimStatic() {
        return this.animStaticEffects != null && !this.animStaticEffects.isEmpty();
    }

    public boolean hasAnimChange() {
        return this.animChangeEffects != null && !this.animChangeEffects.isEmpty();
    }

    public boolean hasMonsterSkin() {
        return this.monsterSkinEffects != null && !this.monsterSkinEffects.isEmpty();
    }

    public boolean hasAnimTransition() {
        return this.animTransitionEffects != null && !this.animTransitionEffects.isEmpty();
    }

    /**
     * Lets go of the effects put on the actor (releaseEffects on its own actor).
     */
    public void release() {
        this.releaseEffects(this.actor);
    }
}
