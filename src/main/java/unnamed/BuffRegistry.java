package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * BuffRegistry gere les buffs et les effets qui leur sont associes.
 * 
 * Chaque effet doit etre enregistre avant d'etre referencé dans un buff.
 */
public final class BuffRegistry
{
  /** 
   * Instance unique de la classe.
   */
  public final static BuffRegistry INSTANCE = new BuffRegistry();

  /**
   * Logger pour les erreurs.
   */
  protected final static Logger LOG = Logger.getLogger(BuffRegistry.class);

  private final IntMap<BuffDefinition> m_buffDefinitions;
  private final IntMap<BuffEffect> m_effects;
  private final IntMap<Buff> m_activeBuffs;
  private BuffFactory m_buffFactory = new DefaultBuffFactory(this);

  /**
   * Constructeur de la classe BuffRegistry.
   */
  private BuffRegistry()
  {
    m_buffDefinitions = new IntMap<>();
    m_effects = new IntMap<>();
    m_activeBuffs = new IntMap<>();
  }

  /**
   * Permet de specifier une factory personnalisee pour la creation de buffs.
   * @param factory La factory a utiliser pour la creation de buff.
   */
  public void setFactory(BuffFactory factory)
  {
    m_buffFactory = factory;
  }

  /**
   * Enregistrer un effet dans le BuffRegistry.
   * @param effect L'effet a enregistrer.
   */
  public void registerEffect(BuffEffect effect)
  {
    if(effect != null)
    {
      // Registering again with the same id replaces the earlier effect. A null effect is ignored.
      this.m_effects.put(effect.getId(), effect);
    }
  }

  /**
   * Recuperer un effect a partir du registre.
   * @param id L'ID de l'effet a recuperer
   * @return L'effet ou null s'il n'existe pas.
   */
  public BuffEffect getEffect(int id)
  {
    return this.m_effects.get(id);
  }

  /**
   * Enregistrer un buff dans le BuffRegistry.
   * @param id      L'identifiant du buff ou condition
   * @param timing  Condition qui va determiner le moment d'execution
   * @param chance  Probabilite de succes du buff
   * @param effects Les IDs des effets associes a ce buff
   * @return        La nouvelle instance de buff.
   */
  public Buff createBuff(int id, CastCriteria timing, byte chance, int[] effects)
  {
    ArrayList<BuffEffect> buffEffects = new ArrayList<>();

    if(effects != null)
    {
      // Unknown effect ids are logged and skipped, so the buff is still created with the effects
      // that do resolve. A null array gives a buff with no effects.
      for(int effId : effects)
      {
        BuffEffect effect = this.m_effects.get(effId);
        if(effect != null)
        {
          buffEffects.add(effect);
        }
        else
        {
          BuffRegistry.LOG.error("L'effet n'existe pas (ID="+effId+"), " +
                "ou n'a pas pu etre charg\u00e9 pour le buff ID="+id);
        }
      }
    }

    // The factory is read at each call, so setFactory only affects buffs created afterwards.
    Buff buff = this.m_buffFactory.create(id, timing, chance, buffEffects);
    // A buff created again with the same id replaces the earlier one in the active map.
    this.m_activeBuffs.put(id, buff);

    return buff;
  }

  /**
   * Recuperer un buff enregistre par son ID.
   * @param id ID du buff
   * @return Le buff specifie
   */
  public Buff getBuff(int id)
  {
    return this.m_activeBuffs.get(id);
  }

  /**
   * Ajouter une definition de buff au BuffRegistry.
   * @param buffId  L'ID unique du buff
   * @param effects L'ensemble global d'effets
   */
  public void addBuffDefinition(int buffId, int[] effects)
  {
    // The effect ids are stored as given and are not checked against the registered effects here.
    BuffDefinition def = new BuffDefinition(buffId, effects);
    this.m_buffDefinitions.put(buffId, def);
  }

  /**
   * Recuperer une def. de buff.
   * @param id L'ID du buff
   * @return La definition du buff.
   */
  public BuffDefinition getBuffDefinition(int id)
  {
    return this.m_buffDefinitions.get(id);
  }

  public MapEntry<Buff> getAllBuffs()
  {
    return this.m_activeBuffs.values();
  }
}
