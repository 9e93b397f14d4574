/*
 * Repository of Zone items with lookup by id and two tests against ZoneCriteria.
 */
package unnamed;

public interface ZoneSource extends Repository<Zone> {
  Zone getItem(int id);
  boolean accepts(ZoneCriteria criteria);
  boolean rejects(ZoneCriteria criteria);
}
