/*
 * Tracks a character's point allocation: base values, bonus values bought with free points, and
 * the count of unspent free points. Instances come from a shared pool. checkOut borrows one, and
 * onCheckOut seeds both maps with six characteristic ids at zero. release returns it, and
 * onCheckIn clears both maps and zeroes freePoints. increase and decrease move points between
 * freePoints and one bonus entry; each step is priced from StepTable by the pattern's breed and by
 * the level that computeCostSum derives from the bonus already invested. toMessage and fromMessage
 * copy all three pieces of state to and from a CharacteristicsData.
 */
package unnamed;

import org.apache.log4j.Logger;

public class BonusPointCharacteristics implements Resettable, MessageCodec<CharacteristicsData>
{
    private static final Logger log = Logger.getLogger(BonusPointCharacteristics.class);
    
    public final static short CODE = 5;
    
    /**
     * Shared by every instance; checkOut and release are the paths through it shown here.
     */
    private static final EffectAreaPool pool = new NamedPool(new BonusPointCharacteristicsFactory(), 100);
    
    /** Renvoie l'instance dans la pool
    */
    public final void release()
    {
        // Exceptions from giveBack are logged and not rethrown, so the caller is not told when the
        // instance failed to go back into the pool.
        try
        {
            pool.giveBack(this);
        }
        catch (Exception e)
        {
            log.error("Exception lors du returnObject d'un BonusPointCharacteristics."
                      + " Impossible d'après les javadoc des apache Pools");
        }
    }
    

    /** Renvoie une instance de la pool*/
    public static BonusPointCharacteristics checkOut()
    {
        try
        {
            // Any exception from borrow is wrapped in an unchecked RuntimeException, so a failed
            // borrow throws instead of returning null.
            return ((BonusPointCharacteristics) pool.borrow());
        }
        catch (Exception e)
        {
            throw new RuntimeException("Erreur lors d'un checkOut sur un BonusPointCharacteristics : ", e);
        }
    }

    @Override
    public void onCheckOut()
    {
        // Seeding these six ids is what makes them known to contains(), which increase, decrease,
        // getLowerCost, getUpperCost and computeCostSum check first; any other id gets
        // CHARAC_NOT_FOUND or -1.
        bonusValues.put(CharacteristicType.AIR_MASTERY.getId(), (short)0);
        bonusValues.put(CharacteristicType.VITALITY.getId(), (short)0);
        bonusValues.put(CharacteristicType.FIRE_MASTERY.getId(), (short)0);
        bonusValues.put(CharacteristicType.EARTH_MASTERY.getId(), (short)0);
        bonusValues.put(CharacteristicType.WATER_MASTERY.getId(), (short)0);
        bonusValues.put(CharacteristicType.WISDOM.getId(), (short)0);
        
        baseValues.put(CharacteristicType.AIR_MASTERY.getId(), (short)0);
        baseValues.put(CharacteristicType.VITALITY.getId(), (short)0);
        baseValues.put(CharacteristicType.FIRE_MASTERY.getId(), (short)0);
        baseValues.put(CharacteristicType.EARTH_MASTERY.getId(), (short)0);
        baseValues.put(CharacteristicType.WATER_MASTERY.getId(), (short)0);
        baseValues.put(CharacteristicType.WISDOM.getId(), (short)0);
    }

    @Override
    public void onCheckIn()
    {
        // With both maps empty, a checked-in instance reports every id as not found until
        // onCheckOut runs again.
        bonusValues.clear();
        freePoints = 0;
       
        baseValues.clear();
    }

    /**
     * les valeurs de base
     */
    private PacketHolder baseValues = new PacketHolder();
    
    /**
     * les bonus dûs aux points d'amélioration
     */
    private PacketHolder bonusValues = new PacketHolder();   
    
    /**
     * Unspent points: increase takes from it, while decrease and addFreePoints add to it. It is a
     * short, so a sum past 32767 wraps to a negative value.
     */
    private short freePoints;

    /**
     * Valeur de la table de paliers pour la prochaine incrémentation de la caractéristique.
     */
    public short getLowerCost(RarityCategory pattern, byte characId)
    {
        // Returns the table's max value at the current level, which is the number of free points
        // the next increase would cost and add.
        if (!bonusValues.contains(characId))
            return -1;

        short baseCompletCount = (short) computeCostSum(pattern, characId);
        return StepTable.getInstance().getMaxValue(pattern.getBreedId(), characId, baseCompletCount);
    }

    /**
     * Valeur de la table de paliers pour la prochaine incrémentation de la caractéristique.
     */
    public short getUpperCost(RarityCategory pattern, byte characId)
    {
        // Uses the same level lookup as getLowerCost but reads the table's min value, which is the
        // amount computeCostSum adds to the level for each completed step.
        if (!bonusValues.contains(characId))
            return -1;

        short baseCompletCount = (short) computeCostSum(pattern, characId);
        return StepTable.getInstance().getMinValue(pattern.getBreedId(), characId, baseCompletCount);
    }

    public BonusPointResult increase(RarityCategory pattern, byte characId)
    {
        // The id is checked before the pattern type, so an unknown id on a non-ItemType pattern
        // reports CHARAC_NOT_FOUND.
        if (!bonusValues.contains(characId))
            return BonusPointResult.CHARAC_NOT_FOUND;
        if (!(pattern instanceof ItemType))
            return BonusPointResult.NOT_AVATAR_BREED;

        // The price of the next step depends on the level already reached. maxIncr is both what is
        // paid and what is added to the bonus, so one call moves exactly one step.
        short baseCompletCount = (short) computeCostSum(pattern, characId);
        short maxIncr = StepTable.getInstance().getMaxValue(pattern.getBreedId(), characId, baseCompletCount);

        // pas assez de points libres pour l'incrément
        if (maxIncr > freePoints)
            return BonusPointResult.NOT_ENOUTH_FREEPOINT;

        // on retire le nombre de point permis par la caractéristique
        freePoints -= maxIncr;
        // Example: with bonus 3, freePoints 10 and a table max of 2 at this level, freePoints
        // becomes 8 and the bonus becomes 5. With freePoints 1, the call returns
        // NOT_ENOUTH_FREEPOINT and changes nothing.
        bonusValues.put(characId, (short)(bonusValues.get(characId) + maxIncr));

        return BonusPointResult.NO_ERROR;
    }

    public BonusPointResult decrease(RarityCategory pattern, byte characId)
    {
        if (!bonusValues.contains(characId))
            return BonusPointResult.CHARAC_NOT_FOUND;
        if (!(pattern instanceof ItemType))
            return BonusPointResult.NOT_AVATAR_BREED;

        // maintenant décrémenter
        short ecartActual = bonusValues.get(characId);
        // This is not a one-step undo. The whole bonus drops to zero and all of it returns to
        // freePoints; for example, bonus 5 with freePoints 8 gives bonus 0 and freePoints 13.
        bonusValues.put(characId, (short)0);

        freePoints += ecartActual;
        return BonusPointResult.NO_ERROR;
    }

    public BonusPointResult resetAll(RarityCategory pattern)
    {
        // Keys are read once before the loop. decrease only overwrites existing keys, so the set
        // of keys does not change while the loop runs.
        byte[] characIds = bonusValues.keys();

        for (byte currentCharac : characIds)
        {
            BonusPointResult result = decrease(pattern, currentCharac);  // on décrémente toutes les characs bonus
            // The loop stops at the first failure, and ids already handled stay refunded. A
            // non-ItemType pattern fails on the first id and refunds nothing. With no keys, the
            // loop is skipped and the method returns NO_ERROR.
            if (result != BonusPointResult.NO_ERROR)
                return result;
        }

        return BonusPointResult.NO_ERROR;
    }

    /**
     * Calcule, d'après la table de paliers, le niveau atteint avec les points bonus investis dans la caractéristique.
     *
     * @param pattern
     * @param characId
     * @return -1 si la caractéristique est absente ou si pattern n'est pas un ItemType
     */
    public int computeCostSum(RarityCategory pattern, byte characId)
    {
        if (!bonusValues.contains(characId))
            return -1;
        if (!(pattern instanceof ItemType))
            return -1;

        short baseCompletCount = 0;

        // combien le niveau d'ajout existant coûte
        short ecartActual = bonusValues.get(characId);

        // Walks the step table from level 0, paying each step's max out of the invested bonus; a
        // step counts toward the level only if it was fully paid. Example, with a table giving max
        // 2 and min 1 at every level: bonus 5 goes to 3 (level 1), then to 1 (level 2), then to -1
        // (not counted), so the result is 2.
        while (ecartActual > 0)
        {
            short max = StepTable.getInstance().getMaxValue(pattern.getBreedId(), characId, baseCompletCount);
            short min = StepTable.getInstance().getMinValue(pattern.getBreedId(), characId, baseCompletCount);

            ecartActual -= max;
            if (ecartActual >= 0)
                baseCompletCount += min;
        }

        return baseCompletCount;
    }

    public void addFreePoints(short pFreePoints)
    {
        this.freePoints += pFreePoints;
    }

    public short getFreePoints()
    {
        return freePoints;
    }

    /**
     * Ajoute une valeur à une carac BASE
     */
    public void addBaseValue(byte characId, short characValue)
    {
        // Adds to the stored value instead of replacing it. The sum is cast to short, so 32767
        // plus 1 is stored as -32768.
        short baseLevel = (short) (baseValues.get(characId) + characValue);
        baseValues.put(characId, baseLevel);
    }

    /**
     * Renvoie un Iterator sur les carac BONUS
     */
    public CharacIterator getBonusIterator()
    {
        return bonusValues.iterator();
    }

    /**
     * Renvoie un Iterator sur les carac BASE
     */
    public CharacIterator getBaseIterator()
    {
        return baseValues.iterator();
    }

    // ------------------------------------------
    // ---------- MessageCodec interface ------------
    // ------------------------------------------
    @Override
    public boolean toMessage(CharacteristicsData pMessage)
    {
        boolean result = true;
        // The message is cleared first, then filled with bonus entries before base entries.
        pMessage.clear();

        CharacIterator bonusCharacsIt = bonusValues.iterator();
        while (bonusCharacsIt.hasNext())
        {
            // advance() must come before key() and value(), which read the entry it moves to.
            bonusCharacsIt.advance();
            BonusCharacEntry bonusCharac = new BonusCharacEntry();
            bonusCharac.characId = bonusCharacsIt.key();
            bonusCharac.bonus = bonusCharacsIt.value();
            pMessage.bonusCharacs.add(bonusCharac);
        }

        CharacIterator baseCharacsIt = baseValues.iterator();
        while (baseCharacsIt.hasNext())
        {
            baseCharacsIt.advance();
            BaseCharacEntry baseCharac = new BaseCharacEntry();
            baseCharac.characId = baseCharacsIt.key();
            baseCharac.value = baseCharacsIt.value();
            pMessage.baseCharacs.add(baseCharac);
        }

        pMessage.freePoints = freePoints;


        // Nothing above sets result to false, so toMessage returns true.
        return result;
    }

    @Override
    public boolean fromMessage(CharacteristicsData pMessage)
    {
        boolean result = true;
        freePoints = pMessage.freePoints;

        // Entries are put over the current maps without clearing them. Ids absent from the message
        // keep their old values, and when an id appears twice the last entry wins.
        for (BonusCharacEntry bonusCharac : pMessage.bonusCharacs)
            bonusValues.put(bonusCharac.characId, bonusCharac.bonus);

        for (BaseCharacEntry baseCharac : pMessage.baseCharacs)
            baseValues.put(baseCharac.characId, baseCharac.value);

        // result is never changed, so fromMessage returns true.
        return result;
    }
}
