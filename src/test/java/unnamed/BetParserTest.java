package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.pro.ldviet.io.models.Dictionary;
import com.pro.ldviet.io.models.Loto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The parser's rules that taking bets rests on: bet types, groups of numbers, amounts, the personal table and the cut-off split. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BetParserTest {

    /** The bets as "type:number=amount", space separated. */
    static String parse(String text) {
        BetParser.ParseResult result = BetParser.parseBets(text, 1);
        assertTrue(text, result.valid);
        StringBuilder sb = new StringBuilder();
        for (Loto loto : result.lotos) sb.append(' ').append(loto.getKieuchoi()).append(':').append(loto.getGhiso()).append('=').append(loto.getSotien());
        return sb.substring(1);
    }

    @Test
    public void eachBetTypeGivesItsCodeNumbersAndAmount() {
        assertEquals("1:12=10 1:34=10 4:56=5", parse("Đề 12,34 x 10k lô 56 x5d"));
        assertEquals("9:12,34=10", parse("xien 2 12 34 x10k"));
        assertEquals("10:12,34,56=10", parse("xi3 12 34 56 x10k"));
        assertEquals("11:12,34,56,78=10", parse("xien 4 12 34 56 78 x10k"));
        assertEquals("9:12,34=10 9:56,78=10", parse("xien 2 (12 34)(56 78) x10k"));
        assertEquals("9:12,34=10 9:12,56=10 9:34,56=10", parse("xien 2 quay 12 34 56 x10k"));
        assertEquals("7:123=5", parse("ba càng 123 x5k"));
        assertEquals("3:45=10", parse("giải nhất 45 x10k"));
        assertEquals("14:12=10", parse("de dau db 12 x10k"));
        // "2 cửa" bets the number on both the special and the first prize.
        assertEquals("1:12=10 3:12=10", parse("2 cua 12 x10k"));
    }

    @Test
    public void amountsTakeTheirUnits() {
        assertEquals("1:12=10", parse("de 12 x10n"));
        assertEquals("1:12=10", parse("de 12 10k"));
        assertEquals("1:12=2000", parse("de 12 x2tr"));
        assertEquals("4:12=10", parse("lo 12 x10 diem"));
    }

    @Test(timeout = 10000)
    public void namedGroupsExpandToTheirNumbers() {
        assertEquals("1:50=10 1:51=10 1:52=10 1:53=10 1:54=10 1:55=10 1:56=10 1:57=10 1:58=10 1:59=10", parse("de dau 5 x10k"));
        assertEquals("1:05=10 1:15=10 1:25=10 1:35=10 1:45=10 1:55=10 1:65=10 1:75=10 1:85=10 1:95=10", parse("de dit 5 x10k"));
        assertEquals("1:00=10 1:11=10 1:22=10 1:33=10 1:44=10 1:55=10 1:66=10 1:77=10 1:88=10 1:99=10", parse("de kep bang x10k"));
        assertEquals("1:05=10 1:14=10 1:23=10 1:32=10 1:41=10 1:50=10 1:69=10 1:78=10 1:87=10 1:96=10", parse("de tong 5 x10k"));
        assertEquals(50, BetParser.parseBets("de dau be x10k", 1).lotos.size());
        // Head greater than tail, and tail greater than head: 45 numbers each (these used to loop forever).
        BetParser.ParseResult headOverTail = BetParser.parseBets("de dau to hon dit x10k", 1);
        assertEquals(45, headOverTail.lotos.size());
        assertEquals("98", headOverTail.lotos.get(44).getGhiso());
        assertEquals("89", BetParser.parseBets("de dit to hon dau x10k", 1).lotos.get(44).getGhiso());
    }

    @Test(timeout = 10000)
    public void aWrongTextIsMarkedWhereItFails() {
        BetParser.ParseResult result = BetParser.parseBets("de 12", 1);
        assertFalse(result.valid);
        assertEquals("de@ 12 ", result.label);
        assertEquals("@abc x yz ", BetParser.parseBets("abc xyz", 1).label);
        // A ba càng number with no amount, or a word for its amount, is wrong, not a bet of 0 or -1.
        assertFalse(BetParser.parseBets("ba cang 123", 1).valid);
        assertFalse(BetParser.parseBets("ba cang 123x abc 456 x5k", 1).valid);
        // A xiên whose numbers do not fall in groups is marked before its first number.
        assertEquals("xien2 @12 34 56 x10k ", BetParser.parseBets("xien 2 12 34 56 x10k", 1).label);
        // A group word with no amount (this used to loop forever while marking).
        assertEquals("de @dau be@ x  ", BetParser.parseBets("de dau be x", 1).label);
    }

    @Test
    public void thePersonalTableIsAppliedBeforeParsing() {
        assertFalse(BetParser.parseBets("dx 12 x10k", 1).valid);
        Dictionary row = new Dictionary("dx", "de");
        RealmInstance realm = RealmInstance.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(row));
        try {
            assertEquals("1:12=10", parse("dx 12 x10k"));
        } finally {
            realm.executeTransaction(r -> r.delete(Dictionary.class));
            realm.close();
        }
    }

    @Test
    public void theCutOffSplitKeepsLoXienApartFromDeCang() {
        assertArrayEquals(new String[]{"lo 12 x10d xien 2 34 56 x5k ", "de 78 x20k bacang 123 x5k"},
                BetParser.splitBetString("lo 12 x10d de 78 x20k xien 2 34 56 x5k bacang 123 x5k"));
        assertArrayEquals(new String[]{" giai nhat 12x10", " de 12x10"}, BetParser.splitBetString("2 cua 12x10"));
    }
}
