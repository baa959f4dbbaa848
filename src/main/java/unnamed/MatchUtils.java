package unnamed;

import java.util.List;

/**
 * Records a keyword match of BetParser: the bet type and where its keyword starts.
 */
public class MatchUtils {

    public static void addMatch(int type, int index, List<BetParser.IntPair> matches) {
        matches.add(new BetParser.IntPair(type, index));
    }
}
