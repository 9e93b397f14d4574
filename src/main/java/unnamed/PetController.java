package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pet window's controller: the shop articles it offers for the pet (level-up, food, heal)
 * once the shop has sent them, and the models of the pets it shows.
 */
public class PetController {
    /**
     * Null until the shop has sent the articles; petModelIds starts empty.
     */
    Item5 levelUpArticle;
    ShopArticle foodArticle;
    ShopArticle healArticle;
    final List<String> petModelIds = new ArrayList<String>();
}
