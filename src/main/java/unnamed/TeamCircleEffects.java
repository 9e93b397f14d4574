/*
 * Owns up to six particle systems shown around one actor: aura, secondary aura, team circle, item
 * effect, mount effect and state effect. Adding an effect looks up a particle id in an
 * ActorEffectIds table, indexed by the actor's current action (weapon id, appearance type) or by a
 * team or mount id. It then creates the system through ParticleFactory, usually targets the actor,
 * scales it to the action's scale and adds it to the Scene. Removing one takes it out of the Scene
 * by id and nulls its field. The instance also registers itself on the actor to relay focus
 * changes.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

import org.apache.log4j.Logger;

public class TeamCircleEffects implements ActorStateListener {

	private static final Logger logger = Logger.getLogger(TeamCircleEffects.class);

	/**
	 * Each field is the system currently in the Scene for that effect, or null when there is none;
	 * the remove and show/hide methods treat null as nothing to do.
	 */
	private FreeParticleSystem aura;
	private FreeParticleSystem secondaryAura;
	private FreeParticleSystem teamCircle;
	private FreeParticleSystem itemEffect;
	private FreeParticleSystem mountEffect;
	private FreeParticleSystem stateEffect;

	private final ActorModel actor;

	public TeamCircleEffects(final ActorModel pActor) {
		super();
		assert pActor != null;
		this.actor = pActor;

		// Registration happens in the constructor; no method in this class unregisters it.
		this.actor.addStateListener(this);
	}

	@Override
	public void onStateChanged(boolean pIsFocused, VisibilityReason pSource) {
		if (this.actor == null) {
			return;
		}
		// Relays focus to the actor; the visibility reason is not consulted.
		if (pIsFocused) {
			this.actor.onFocusGained();
		} else {
			this.actor.onFocusLost();
		}
	}

	/**
	 * Each remove call does nothing when its field is already null, so this works whether or not
	 * the effects were ever added.
	 */
	public void clearAllEffects() {
		this.removeAura();
		this.removeTeamCircle();
		this.removeMountEffect();
		this.removeStateEffect();
		this.removeSecondaryAura();
		this.removeItemEffect();
	}

	/**
	 * Only toggles an existing aura; before addAura has created one, nothing happens.
	 */
	public void showAura() {
		if (this.aura != null) {
			this.aura.setVisible(true);
		}
	}

	public void hideAura() {
		if (this.aura != null) {
			this.aura.setVisible(false);
		}
	}

	public void removeAura() {
		if (this.aura != null) {
			Scene.getInstance().removeParticleSystem(this.aura.getId());
			this.aura = null;
		}
	}

	public void removeSecondaryAura() {
		if (this.secondaryAura != null) {
			Scene.getInstance().removeParticleSystem(this.secondaryAura.getId());
			this.secondaryAura = null;
		}
	}

	public void showTeamCircle() {
		if (this.teamCircle != null) {
			this.teamCircle.setVisible(true);
		}
	}

	public void hideTeamCircle() {
		if (this.teamCircle != null) {
			this.teamCircle.setVisible(false);
		}
	}

	public void showItemEffect() {
		if (this.itemEffect != null) {
			this.itemEffect.setVisible(true);
		}
	}

	public void hideItemEffect() {
		if (this.itemEffect != null) {
			this.itemEffect.setVisible(false);
		}
	}

	public void addTeamCircle(final byte pTeamId) {
		// Removal comes first because attachTeamCircle logs an error and returns when a circle is
		// already present.
		this.removeTeamCircle();
		this.attachTeamCircle(pTeamId, ActorEffectIds.TEAM_CIRCLES);
	}

	public void addTeamCircleVariant(final byte pTeamId) {
		this.removeTeamCircle();
		this.attachTeamCircle(pTeamId, ActorEffectIds.TEAM_CIRCLES_VARIANT);
	}

	// Particle ids are indexed by appearance type first, then by team id.
	private void attachTeamCircle(final byte pTeamId, final int[][] pCircleParticles) {
		Action action = this.actor.getAction();
		// Refuses with a logged error and stack trace when the actor has no action or a circle
		// already exists.
		if (action == null || this.teamCircle != null) {
			logger.error(String.format("Cercle d'équipe déjà présent sur #%d %s - %s", this.actor.getId(), action, StackTraceUtils.getStackTrace(6)));
			return;
		}
		int scale = action.getScale();

		byte appearance = action.getAppearanceType();
		// An out-of-range appearance falls back to row 0, so appearance 4 with a three-row table
		// uses row 0; a bad team id instead aborts below.
		if (appearance < 0 || appearance >= pCircleParticles.length) {
			appearance = 0;
		}

		if (pTeamId < 0 || pTeamId >= pCircleParticles[appearance].length) {
			logger.error(String.format("Id de team invalide pour afficher le cercle d'équipe sur #%d %s %s", this.actor.getId(), action, StackTraceUtils.getStackTrace(6)));
			return;
		}

		assert this.teamCircle == null;

		this.removeTeamCircle();

		this.teamCircle = ParticleFactory.getInstance().createParticleSystem(pCircleParticles[appearance][pTeamId]);
		if (this.teamCircle != null) {
			this.teamCircle.setTarget(this.actor);
			this.teamCircle.setScale(scale);
			// The new circle starts with the actor's current visibility rather than always
			// visible.
			this.teamCircle.setVisible(this.actor.isVisible());
			Scene.getInstance().addParticleSystem(this.teamCircle);
		} else {
			logger.error("Impossible d'afficher le cercle d'équipe sur l'acteur id=" + this.actor.getId() + " : APS invalide (" + pCircleParticles[appearance][pTeamId] + ")");
		}
	}

	public void removeTeamCircle() {
		if (this.teamCircle == null) {
			return;
		}
		Scene.getInstance().removeParticleSystem(this.teamCircle.getId());
		this.teamCircle = null;
	}

	public void showWeaponEffect(final Direction pDirection) {
		Action action = this.actor.getAction();
		int scale = action.getScale();
		byte wpnid = action.getWeaponId();
		// An out-of-range weapon id returns before removeItemEffect, so a previous item effect
		// stays in the Scene.
		if (wpnid < 0 || wpnid >= ActorEffectIds.WEAPON_EFFECTS.length) {
			return;
		}
		int oldAps;
		int[] tmp;
		tmp = ActorEffectIds.WEAPON_EFFECTS[wpnid];
		// One particle id per direction index 1, 3, 5 and 7; anything else uses the first.
		switch (pDirection.m_index) {
			// For example, direction index 5 takes tmp[2], while index 2 falls to the default and
			// takes tmp[0].
			case 1:
				oldAps = tmp[0];
				break;
			case 3:
				oldAps = tmp[1];
				break;
			case 5:
				oldAps = tmp[2];
				break;
			case 7:
				oldAps = tmp[3];
				break;
			default:
				oldAps = tmp[0];
				break;
		}

		byte appearance = action.getAppearanceType();
		CellPosition particleOffset = null;

		// For appearance type 1 the effect is placed at the action's particle offset turned to the
		// direction; otherwise it follows the actor.
		if (appearance == 1) {
			particleOffset = action.getParticleOffset();
			particleOffset.applyDirection(pDirection);
		}

		this.removeItemEffect();

		this.itemEffect = ParticleFactory.getInstance().createParticleSystem(oldAps);
		if (this.itemEffect != null) {
			if (particleOffset != null) {
				this.itemEffect.setPosition(particleOffset.getX(), particleOffset.getY(), particleOffset.getAltitude());
			} else {
				this.itemEffect.setTarget(this.actor);
			}
			this.itemEffect.setScale(scale);
			this.itemEffect.setVisible(this.actor.isVisible());
			Scene.getInstance().addParticleSystem(this.itemEffect);
		}
	}

	public void removeItemEffect() {
		if (this.itemEffect == null) {
			return;
		}
		Scene.getInstance().removeParticleSystem(this.itemEffect.getId());
		this.itemEffect = null;
	}

	/**
	 * Like the other add methods, this removes an existing aura first, so at most one is in the
	 * Scene.
	 */
	public void addAura() {
		Action action = this.actor.getAction();
		if (action == null) {
			return;
		}
		// A missing aura flag, or a weapon id outside AURAS, returns before removeAura and leaves
		// any existing aura in place.
		if (!action.hasAura()) {
			return;
		}
		int scale = action.getScale();
		byte wpnid = action.getWeaponId();
		if (wpnid < 0 || wpnid >= ActorEffectIds.AURAS.length) {
			return;
		}

		this.removeAura();
		this.aura = ParticleFactory.getInstance().createParticleSystem(ActorEffectIds.AURAS[wpnid]);
		if (this.aura != null) {
			this.aura.setTarget(this.actor);
			this.aura.setScale(scale);
			Scene.getInstance().addParticleSystem(this.aura);
		}
	}

	public void addSecondaryAura() {
		Action action = this.actor.getAction();
		if (action == null) {
			return;
		}
		// Same checks as addAura, made against SECONDARY_AURAS; when they fail, the current
		// secondary aura is kept.
		if (!action.hasAura()) {
			return;
		}
		int scale = action.getScale();
		byte wpnid = action.getWeaponId();
		if (wpnid < 0 || wpnid >= ActorEffectIds.SECONDARY_AURAS.length) {
			return;
		}

		this.removeSecondaryAura();
		this.secondaryAura = ParticleFactory.getInstance().createParticleSystem(ActorEffectIds.SECONDARY_AURAS[wpnid]);
		if (this.secondaryAura != null) {
			this.secondaryAura.setTarget(this.actor);
			this.secondaryAura.setScale(scale);
			Scene.getInstance().addParticleSystem(this.secondaryAura);
		}
	}


	public void setMountEffect(final byte pMountId) {
		Action action = this.actor.getAction();
		if (action == null) {
			return;
		}
		int scale = action.getScale();

		// The old mount effect is dropped before a new id is chosen, so a null from the factory
		// leaves no mount effect.
		if (this.mountEffect != null) {
			Scene.getInstance().removeParticleSystem(this.mountEffect.getId());
			this.mountEffect = null;
		}
		// A non-negative mount id indexes MOUNT_EFFECTS directly; a negative one picks default
		// entry 0 for CharacterData actions and entry 1 for others.
		if (pMountId >= 0) {
			this.mountEffect = ParticleFactory.getInstance().createParticleSystem(ActorEffectIds.MOUNT_EFFECTS[pMountId]);
		} else {
			if (action instanceof CharacterData) {
				this.mountEffect = ParticleFactory.getInstance().createParticleSystem(ActorEffectIds.DEFAULT_MOUNT_EFFECTS[0]);
			} else {
				this.mountEffect = ParticleFactory.getInstance().createParticleSystem(ActorEffectIds.DEFAULT_MOUNT_EFFECTS[1]);
			}
		}
		if (this.mountEffect != null) {
			this.mountEffect.setTarget(this.actor);
			this.mountEffect.setScale(scale);
			Scene.getInstance().addParticleSystem(this.mountEffect);
		}
	}

	public void setDefaultMountEffect() {
		Action action = this.actor.getAction();
		if (action == null) {
			return;
		}
		int scale = action.getScale();
		if (this.mountEffect != null) {
			Scene.getInstance().removeParticleSystem(this.mountEffect.getId());
			this.mountEffect = null;
		}
		// Always uses default entry 1, the same one setMountEffect picks for a negative id on a
		// non-CharacterData action.
		this.mountEffect = ParticleFactory.getInstance().createParticleSystem(ActorEffectIds.DEFAULT_MOUNT_EFFECTS[1]);
		if (this.mountEffect != null) {
			this.mountEffect.setTarget(this.actor);
			this.mountEffect.setScale(scale);
			Scene.getInstance().addParticleSystem(this.mountEffect);
		}
	}

	public void removeMountEffect() {
		if (this.mountEffect != null) {
			Scene.getInstance().removeParticleSystem(this.mountEffect.getId());
			this.mountEffect = null;
		}
	}


	public void addStateEffect() {
		Action action = this.actor.getAction();
		if (action == null) {
			return;
		}
		int scale = action.getScale();
		byte wpnid = action.getWeaponId();

		// Unlike the aura methods, this removes the old state effect before the weapon id is
		// checked, so an out-of-range id leaves no state effect.
		if (this.stateEffect != null) {
			Scene.getInstance().removeParticleSystem(this.stateEffect.getId());
			this.stateEffect = null;
		}
		if (wpnid >= 0 && wpnid < ActorEffectIds.STATE_EFFECTS.length) {
			this.stateEffect = ParticleFactory.getInstance().createParticleSystem(ActorEffectIds.STATE_EFFECTS[wpnid]);
		}
		if (this.stateEffect != null) {
			this.stateEffect.setTarget(this.actor);
			this.stateEffect.setScale(scale);
			Scene.getInstance().addParticleSystem(this.stateEffect);
		}
	}

	public void removeStateEffect() {
		if (this.stateEffect != null) {
			Scene.getInstance().removeParticleSystem(this.stateEffect.getId());
			this.stateEffect = null;
		}
	}
}
