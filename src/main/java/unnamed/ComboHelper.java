package unnamed;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.List;

/**
 * The xiên combinations of a group of numbers, each written "a,b" or "a,b,c" in the order of
 * LotoSettlement.createRangeList.
 */
public class ComboHelper {

    public static List<String> pairs(List<String> numbers) {
        return combinations(numbers, 2);
    }

    public static List<String> triples(List<String> numbers) {
        return combinations(numbers, 3);
    }

    /**
     * The bets as they are; the parser reassigns its list with the result.
     */
    public static List<Loto> normalize(List<Loto> lotos) {
        return lotos;
    }

    private static List<String> combinations(List<String> numbers, int size) {
        List<String> result = new ArrayList<>();
        for (int[] indexes : LotoSettlement.createRangeList(size, numbers.size())) {
            StringBuilder combination = new StringBuilder();
            for (int index : indexes) {
                combination.append(",").append(numbers.get(index));
            }
            result.add(combination.substring(1));
        }
        return result;
    }
}
