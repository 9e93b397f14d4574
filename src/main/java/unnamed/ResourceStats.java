/*
 * Mutable holder of wood, food, stone, gold and population counts, with package-private accessors.
 */
package unnamed;

final class ResourceStats
{
  private int wood;
  private int food;
  private int stone;
  /**
   * Gold starts at 7500, while wood, food and stone start at 0.
   */
  private int gold = 7500;
  /**
   * Read from the current game when the object is constructed, not on each getPopulation call.
   */
  private int population = GameHolder.getCurrent().get(3);

  int getWood()
  {
    return this.wood;
  }

  void setWood(int wood)
  {
    this.wood = wood;
  }

  int getFood()
  {
    return this.food;
  }

  void setFood(int food)
  {
    this.food = food;
  }

  int getStone()
  {
    return this.stone;
  }

  void setStone(int stone)
  {
    this.stone = stone;
  }

  int getGold()
  {
    return this.gold;
  }

  void setGold(int gold)
  {
    this.gold = gold;
  }

  int getPopulation()
  {
    return this.population;
  }

  void setPopulation(int population)
  {
    this.population = population;
  }
}
