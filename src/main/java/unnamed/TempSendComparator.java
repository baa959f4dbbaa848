package unnamed;

import com.pro.ldviet.io.models.LdTempSend;

import java.util.Comparator;

/**
 * Larger amounts first, then the numbers in text order, so that the send text can group
 * neighbouring numbers of the same amount.
 */
public class TempSendComparator implements Comparator<LdTempSend> {
    @Override
    public int compare(LdTempSend first, LdTempSend second) {
        int byAmount = second.getSoTien() - first.getSoTien();
        return byAmount != 0 ? byAmount : first.getGhiSo().compareTo(second.getGhiSo());
    }
}
