package unnamed;

import java.util.List;

/**
 * Receives a battle outcome split into two entity lists and two point lists.
 */
public interface BattleResultListener {
    void onResult(final Battle p0, final List<BattleEntity> p1, final List<BattleEntity> p2, final List<Point3> p3, final List<Point3> p4);
}
