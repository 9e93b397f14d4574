package unnamed;

import com.bratenor.wakfu.client.binaryStorage.SpellBinaryData;

/**
 * Visitor that compiles each criterion string and adds the result to the spell criteria holder,
 * together with a value taken from the entry's data.
 */
final class SpellCriteriaCompiler implements KeyValueVisitor<String, SpellCriterionData> {
  final SpellCriteria criteriaHolder;
  final SpellBinaryData spellData;

  SpellCriteriaCompiler(SpellCriteria criteriaHolder, SpellBinaryData spellData) {
    this.criteriaHolder = criteriaHolder;
    this.spellData = spellData;
  }

  @Override
  public boolean visitPair(String criterion, SpellCriterionData data) {
    try {
      CastCriteria compiled = CriterionCompiler.compile(criterion);
      this.criteriaHolder.addCriterion(compiled, SpellDataLoader.access$000(data));
    } catch (Exception e) {
      SpellDataLoader.logger.error("Erreur lors de la compilation des critères d\'apprentissage du sort " + this.spellData.getId(), e);
    }

    return true;
  }
}
