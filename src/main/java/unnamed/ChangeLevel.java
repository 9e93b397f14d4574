package unnamed;

/**
 * Visitor ChangeLevel
 */
public final class ChangeLevel
    extends 
      BaseActiveEffect {

  /**
   * Pool d'instances de ChangeLevel
   */
  private final static EffectAreaPool checkOutPool;

  /**
   * Descripteur associé aux paramètres attendus par ChangeLevel.
   */
  private final static ParamsDescriptor paramsDescriptor;

  @Override
  public ParamsDescriptor getDescriptor() {
    return paramsDescriptor;
  }

  static {
    // Both are shared by every instance and built once when the class loads.
    checkOutPool = new NamedPool(
        new ChangeLevelFactory());
    paramsDescriptor = new WithValidator(new BaseIncrementVariants("Params"));
  }

  /**
   * Constructeur par défaut. Permet l'utilisation du pool sur l'objet.
   */
  public ChangeLevel() {
    init();
  }

  @Override
  public ChangeLevel checkOut() {
    ChangeLevel instance;
    try {
      // On success the instance keeps a reference to the pool it came from so it can be returned
      // there.
      instance = (ChangeLevel) checkOutPool.borrow();
      instance.pool = checkOutPool;
    } catch (final Exception ex) {
      // En cas d'échec du pool, une instance hors pool est créée.
      instance = new ChangeLevel();
      instance.pool = null;
      instance.pooled = false;
      Log.error(
          "Erreur lors d'un checkOut sur un ChangeLevel : "
              + ex.getMessage());
    }
    return instance;
  }

  @Override
  public void updateLevel(final ActiveEffect trigger) {
    // With no target or no subject the increment is left unchanged.
    if ((target == null) || (subject == null)) {
      return;
    }

    // Le changement de niveau est lu sur la cible.
    if (target instanceof CharacterBase) {
      levelIncrement = ((CharacterBase) target).getLevel();
    }
    else if (target instanceof EffectArea) {
      levelIncrement = ((EffectArea) target).getLevel();
    }
  }

  @Override
  protected void applyChange(
      final ActiveEffect trigger, final boolean starting) {
    // Only a CharacterBase with model 1620 and a non-zero increment is levelled; every other case
    // detaches the visitor.
    if (
    ((subject != null) && (subject instanceof CharacterBase))
        && (((CharacterBase) subject).getModelId() == 1620)
        // La variante doit disposer d'un changement de niveau.
        && (levelIncrement != 0)) {
      final CharacterBase newCnt2 = (CharacterBase) subject;
      final short maxLevel = ((LevelDefinition) newCnt2.getDefinition()).getMaxLevel();
      final short newCntLevel = newCnt2.getLevel();

      // Le niveau maximum est déjà atteint.
      if (newCntLevel == maxLevel) {
        detach();
        return;
      }

      final short metaLevel = ((CharacterBase) subject).getMeta().getLevel();
      // A level already at or above the meta level cannot rise further, so the visitor detaches.
      if (newCntLevel >= metaLevel) {
        detach();
        return;
      }

      // vie maximale avant le changement de niveau.
      final int maxHPBefore = newCnt2.getMax(FighterCharacteristic.HP);

      // vie actuelle avant le changement de niveau.
      final int HPBefore = newCnt2.getCurrent(FighterCharacteristic.HP);

      // Attribue le nouveau niveau tout en respectant les limites
      // maximales.
      newCnt2.setLevel(
          (short) Math
              .min(
                  Math
                      .min(
                          (newCntLevel + levelIncrement), maxLevel),
                  metaLevel));

      // Recalcule les caractéristiques associées au nouveau niveau.
      newCnt2.recomputeStats();

      // La vie actuelle suit la variation de la vie maximale.
      final int afterHP = newCnt2.getMax(FighterCharacteristic.HP);
      // Current HP moves by the same amount as max HP. Example: 40/50 before, max 60 after, gives
      // 50.
      final int newHP = HPBefore + (afterHP - maxHPBefore);
      newCnt2.getStat(FighterCharacteristic.HP).set(
          newHP);
      return;
    }
    // Sinon, le visiteur est retiré.
    detach();
  }

  @Override
  public boolean isAutomatic() {
    return false;
  }

  @Override
  public boolean isPersistent() {
    return true;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

}
