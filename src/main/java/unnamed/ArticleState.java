package unnamed;

/**
 * The reward a scenario gives (ScenarioDefinition.getReward). No file reads a member of it.
 */
public interface ArticleState {
}
