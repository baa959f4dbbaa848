package unnamed;

import com.pro.ldviet.io.models.LotoDatabase;

import java.util.Comparator;

/**
 * Larger amounts first, then the numbers in text order, so that the reply can group neighbouring
 * numbers of the same amount.
 */
public class LotoDatabaseComparator implements Comparator<LotoDatabase> {
    @Override
    public int compare(LotoDatabase first, LotoDatabase second) {
        int byAmount = second.getSotien() - first.getSotien();
        return byAmount != 0 ? byAmount : first.getGhiso().compareTo(second.getGhiso());
    }
}
