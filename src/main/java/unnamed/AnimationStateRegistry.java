package unnamed;

import java.util.HashMap;

public class AnimationStateRegistry {
	
	/**
	 * Clef de l'état marche
	 */
	public static String walk = "WALK";
	
	/**
	 * Clef de l'état course
	 */
	public static String run = "RUN";
	
	/**
	 * Clef de l'état glissade
	 */
	public static String slide = "SLIDE";
	
	/**
	 * Clef de l'état nage
	 */
	public static String swim = "SWIM";
	
	/**
	 * Clef de l'état walk carry
	 */
	public static String walkCarry = "WALK_CARRY";
	
	/**
	 * Clef de l'état lancer
	 */
	public static String throwAnim = "THROW";
	
	public static String customWalk = "CUSTOM_WALK";
	
	/**
	 * Enregistre un état
	 * @param pClef Clef de cet état
	 * @param pFactory Factory pour obtenir une instance de BehaviorListener
	 */
	public void register(String pClef, MovementBehaviorFactory pFactory)
	{
		// A second registration under the same key replaces the earlier factory.
		states.put(pClef, pFactory);
	}
		
	/**
	 * Obtient un état
	 * @param pClef Clef de l'état
	 */
	public BehaviorListener getState(String pClef)
	{
		MovementBehaviorFactory lFactory;
		BehaviorListener lBehaviourListener;
		
		// Returns null for any key with no factory registered. Whether a fresh listener comes back
		// depends on the factory.
		lFactory = states.get(pClef);
		
		if(lFactory == null)
			return null;
		else
		{
			lBehaviourListener = lFactory.get();
			return lBehaviourListener;
		}
	}
	
	/**
	 * Retourne l'instance
	 * @return L'instance
	 */
	public static final AnimationStateRegistry getInstance()
	{
		return INSTANCE;
	}
	
	
	/**
	 * Constructeur privé, appel des registers nécessaires
	 */
	private AnimationStateRegistry()
	{
		// The static keys are declared above INSTANCE, so they are set by the time this runs. If
		// INSTANCE were declared first, every key here would be null.
		register(walk, new WalkStateFactory(this));
		register(run, new RunStateFactory(this));
		register(slide, new SlideStateFactory(this));
		register(walkCarry, new CarryStateFactory(this));
		register(throwAnim, new ThrowStateFactory(this));
		register(customWalk, new CustomWalkStateFactory(this));
	}
		
	/**
	 * Instance
	 */
	private static final AnimationStateRegistry INSTANCE = new AnimationStateRegistry();
	
	/**
	 * Table des états
	 */
	private final HashMap<String, MovementBehaviorFactory> states = new HashMap<String, MovementBehaviorFactory>();
}
