package com.pro.ldviet.service;

import android.app.Service;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;
import java.util.HashMap;
import java.util.List;
import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.LotoDatabaseResults;
import unnamed.RealmInstance;
import unnamed.RealmUtils;

public class SyncDataServiceOne789 extends Service {

    public LicenceInfo licenceInfo;

    /**
     * Runs one group's sync on its own thread. On any failure it removes that group's pending
     * LdDangChuyenDi rows, so none stay pending after a failed run.
     */
    public class SyncTask implements Runnable{
        public String groupId;
        public List<LdTempSend> tempSends;
        public boolean flag;

        public SyncTask(String groupId, List<LdTempSend> tempSend, boolean flag) {
            this.groupId = groupId;
            this.tempSends = tempSend;
            this.flag = flag;
        }

        @Override
        public void run() {
            try {
                SyncDataServiceOne789.runSync(SyncDataServiceOne789.this, groupId, tempSends, flag, false);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure, drop the pending transfers of this group
                RealmInstance realm = RealmInstance.getInstance();
                realm.checkIfValid();
                RealmQuery<LdDangChuyenDi> query = new RealmQuery<>(realm, LdDangChuyenDi.class);
                // Matches groupId case-sensitively. A write transaction is opened only when there
                // is something to delete.
                LotoDatabaseResults sen = RealmUtils.findAllEqualTo(query.realm, query, "groupId", groupId,
                        CaseSensitivity.SENSITIVE);
                if (sen.size() > 0) {
                    realm.beginTransaction();
                    sen.deleteAllFromRealm();
                    realm.commitTransaction();
                }
                realm.close();
            }
        }
    }

   /**
    * Records one outgoing transfer of size for entry t and adds it to today's summary for that
    * number and play type on the account. Opens no transaction of its own, so every write relies
    * on the caller's. dangCho and dangChoTotal must hold every bucket key the matched branch reads
    * (0, 1, 2, 3, 4, 11, 21, 22 or 23). Only a missing number inside a bucket counts as zero; a
    * missing bucket or total fails on unboxing.
    */
   public final void addTransferRecord(RealmInstance realm, Viet88Account account, HashMap<Integer, HashMap<String, Long>> dangCho,
           HashMap<Integer, Long> dangChoTotal, ContactLoto contact, Loto ldTransfer, LotoDatabase t, int size, String note) {
       // Find or create today's transfer summary for this number and play type
       RealmQuery<Viet88ChuyenByDate> date =
               account.getListDaChuyenDiByDate().where().equalTo("ghiso",
                       t.getGhiso(), CaseSensitivity.SENSITIVE)
               .equalTo("kieuchoi", t.getKieuchoi())
               .equalTo("ngayChuyen",
                       DateUtilsKt.formatDateSlash(System.currentTimeMillis()),
                       CaseSensitivity.SENSITIVE);
       // The summary is keyed by ghiso, kieuchoi and the current day's slash-formatted date, so
       // each new day starts a fresh row.
       Viet88ChuyenByDate date_cms = date.findFirst();
       if (date_cms == null) {
           date_cms = new Viet88ChuyenByDate(DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
           date_cms.setKieuchoi(t.getKieuchoi());
           date_cms.setGhiso(t.getGhiso());
           realm.copyToRealm(date_cms);
           account.getListDaChuyenDiByDate().add(date_cms);
       }

       // The branch is picked by ldTransfer's play type, while the stored record and summary take
       // type and number from t. A type matching no branch writes no transfer and adds nothing to
       // daChuyen, but the summary row is still created and saved.
       if (ldTransfer.getKieuchoi() == 1
               || ldTransfer.getKieuchoi() == 12
               || ldTransfer.getKieuchoi() == 13) {
           long dangChoLo = dangCho.get(0).get(ldTransfer.getGhiso()) == null ?
                   0L : dangCho.get(0).get(ldTransfer.getGhiso());
           // Casting the sum to double before multiplying keeps the product out of long
           // arithmetic. Example: total 50, pending 30 for this number, size 7 gives 80 × 7 / 1000
           // = 0.56.
           double initialTransferV88 = AppUtils.roundDown((double) (dangChoTotal.get(0) + dangChoLo) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransferV88,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );

           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 4) {
           long dangChodeXai = (dangCho.get(1).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(1).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(1) + dangChodeXai) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 9) {
           long dangCho_xien2 = 0;
           // ghiso holds comma-separated numbers, and the bucket total is added once per number,
           // not once overall.
           String[] ldAnh_arr = ldTransfer.getGhiso().split(",");

           for (String s : ldAnh_arr) {
               long sl_te = dangCho.get(2).get(s) == null ? 0 : dangCho.get(2).get(s);
               dangCho_xien2 += dangChoTotal.get(2) + sl_te;
           }

           // Example: numbers "12,34", total 100, pending 20 and 0 give 120 + 100 = 220. That
           // averages to 110.0, and with size 5 becomes 550 / 1000 = 0.55.
           double initialTransfer = AppUtils.roundDown(AppUtils.roundHalfUp(dangCho_xien2 / 2.0, 1) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 10) {
           long dangCho_xien3 = 0;
           String[] ldAnh_arr = ldTransfer.getGhiso().split(",");

           for (String s : ldAnh_arr) {
               long sl_te = dangCho.get(3).get(s) == null ? 0 : dangCho.get(3).get(s);

               dangCho_xien3 += dangChoTotal.get(3) + sl_te;
           }
           // Same averaging as the two-number case, divided by the three numbers in ghiso.
           double initialTransfer = AppUtils.roundDown(AppUtils.roundHalfUp(dangCho_xien3 / 3.0, 1) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 11) {
           long dangCho_xien4 = 0;
           String[] ldAnh_arr = ldTransfer.getGhiso().split(",");

           for (String s : ldAnh_arr) {
               long sl_te = dangCho.get(4).get(s) == null ? 0 : dangCho.get(4).get(s);

               dangCho_xien4 += dangChoTotal.get(4) + sl_te;
           }
           // Divides by four. In this branch daChuyen grows by t's chuyenV88 value rather than by
           // size.
           double initialTransfer = AppUtils.roundDown((AppUtils.roundHalfUp(dangCho_xien4 / 4.0, 1) * size) / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + t.getChuyenV88());
       } else if (ldTransfer.getKieuchoi() == 14) {
           long dangCholoKep = (dangCho.get(21).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(21).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(21) + dangCholoKep) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 3) {
           long dangCho_deDau = (dangCho.get(22).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(22).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(22) + dangCho_deDau) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 54) {
           long dangChodeDuoi = (dangCho.get(23).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(23).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(23) + dangChodeDuoi) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 7) {
           long dangCho3Cang = (dangCho.get(11).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(11).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(11) + dangCho3Cang) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       }


       // Persists the summary whether it was found or newly built above, carrying the daChuyen
       // change.
       realm.copyToRealmOrUpdate(date_cms);
   }
}
