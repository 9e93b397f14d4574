/*
 * Builds and spawns a clone of a combatant as a timed, repeatable effect. prepareClone picks the
 * character to copy, draws a fresh invocation id and builds cloneFactory from that character's
 * name, HP, level, spells and a computed clone level. invokeClone later spawns the child from that
 * factory at the effect's position and may attach it to the caster's parent. Both steps share one
 * EditContext that subclasses supply, created lazily and cached until reset. reset also drops the
 * factory, so prepareClone must run again before another invokeClone can succeed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

abstract class AbstractClonedInvocation extends BaseActiveEffect {
    protected long invocationId;
    protected SummonData cloneFactory;
    /**
     * Two parameter variants: a plain one, and one that takes a Ratio configuration value.
     */
    private static final ParamsDescriptor PARAMS_SCHEMA =
            new EvenPairPredicate(
                    new BaseIncrementVariants("Params"),
                    new BaseIncrementVariants("Avec Ratio de puissance", new ParamSpec("Ratio", ParamKind.CONFIG))
            );
    private EditContext editContext;

    @Override
    public ParamsDescriptor getParamsSchema() {
        return PARAMS_SCHEMA;
    }

    protected AbstractClonedInvocation() {
        init();
    }

    @Override
    public void reset() {
        editContext = null;
        cloneFactory = null;
    }

    @Override
    protected void invokeClone(ActiveEffect trigger, boolean starting) {
        // Passing the instanceof check also guarantees that getCurrentInvocation below returns
        // non-null, so current needs no further null test.
        if (!(source instanceof CharacterBase) || cloneFactory == null) {
            abort();
            return;
        }
        log.info("Instanciation d'une nouvelle invocation avec un id de " + invocationId);
        EditContext ec = this.getEditContext();
        CharacterBase current = this.getCurrentInvocation();
        CharacterBase createdInvocation = current.spawnChild(invocationId,
                getFmmSetting(),
                ec.getWorld(),
                cloneFactory,
                ec.getRules(),
                null);

        // Only an active effect copies the spawned child's flags back into the factory, and it
        // does so before applyClone runs.
        if (isActive())
            cloneFactory.setFlags(createdInvocation.getFlags());

        applyClone(trigger, starting);
        // isActive is read again after applyClone, so the state that call leaves behind decides
        // whether the child is attached; a caster without a parent leaves the child unattached.
        if (isActive() && current.getParent() != null)
            current.getParent().addChild(createdInvocation);
    }

    @Override
    public void prepareClone(ActiveEffect trigger) {
        // A new id is drawn on every preparation, even when the method then aborts because no
        // source character is found.
        this.invocationId = IdGenerator
                .getInstance()
                .nextId((byte) 1);

        CharacterBase sourceInvocation = this.getSourceInvocation();
        if (sourceInvocation == null) {
            abort();
            return;
        }
        EditContext editContext = getEditContext();
        SpellInventory itemContainer6 = editContext.getDataSource().create(sourceInvocation,
                editContext,
                getLevel());
        this.cloneFactory = editContext
                .getFactory()
                .create(sourceInvocation.getOwner().getWorld(),
                        sourceInvocation.getName() + " clone",
                        sourceInvocation.getStat(FighterCharacteristic.HP),
                        sourceInvocation.getLevel(),
                        sourceInvocation,
                        computeCloneLevel(),
                        itemContainer6);
    }

    @Override
    public PartBufferCodec getPrimaryBehavior() {
        return primaryBehavior;
    }

    /**
     * These field initialisers run before the constructor body, so both behaviours already exist
     * when the constructor calls init().
     */
    public PartBufferCodec primaryBehavior = new PrimaryBehavior(this, 8);
    public PartBufferCodec secondaryBehavior = new SecondaryBehavior(this);
    @Override
    public PartBufferCodec getSecondaryBehavior() {
        return secondaryBehavior;
    }

    protected void initCloneFactory() {
        CharacterBase source = (CharacterBase) getSourceContext();
        // A source without a spell gets an empty factory; otherwise the factory is built with a
        // fixed value of 100 from the spell's provider and handler.
        if (source.getSpell() == null) {
            cloneFactory = this.getEditContext()
                    .getFactory()
                    .createEmpty();
        } else {
            cloneFactory = this.getEditContext()
                    .getFactory()
                    .create((short) 100,
                            source.getSpell().getProvider(),
                            source.getSpell().getHandler(),
                            false,
                            false,
                            false);
        }
    }

    protected final int computeCloneLevel() {
        short level = this.getLevel();
        // With no registry or an empty one the clone level falls back to 100; otherwise the
        // registry resolves it from this effect's level.
        if (ruleRegistry != null && ruleRegistry.getCount() > 0) {
            return ruleRegistry.resolve(0, level, RandomizationMode.LIKE_PREVIOUS_LEVEL);
        }
        return 100;
    }

    protected final CharacterBase getCurrentInvocation() {
        if (source instanceof CharacterBase) {
            return (CharacterBase) source;
        }

        return null;
    }

    protected CharacterBase getSourceInvocation() {
        // isSourceMode chooses between source and target. A combatant that is not a CharacterBase
        // yields null.
        BoardTarget u = (this.getEditContext().isSourceMode()) ? this.source : this.target;
        if (u instanceof CharacterBase)
            return (CharacterBase) u;
        else
            return null;
    }

    protected CellPosition getFmmSetting() {
        return position;
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public boolean isTimed() {
        return true;
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @NotNull
    protected EditContext getEditContext() {
        if (editContext != null)
            return editContext;
        this.editContext = this.createEditContext();
        return editContext;
    }

    @NotNull
    protected abstract EditContext createEditContext();
}
