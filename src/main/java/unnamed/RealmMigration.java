/*
 * Upgrades a stored Realm schema one version at a time when Realm reports that a migration is
 * needed. It wraps the shared realm in a MigrationRealm and applies every change through that
 * realm's schema. Each if block handles one old version and then increments it, so the blocks run
 * in sequence in a single call: a database at version 3 passes through every step from 3 to 12. An
 * old version outside 1 to 12 matches no block and leaves the schema unchanged.
 */
package unnamed;

import io.realm.internal.OsSharedRealm;

public class RealmMigration implements io.realm.internal.OsSharedRealm.MigrationCallback {
    public final MigrationSource migration;

    public RealmMigration(MigrationSource migration) {
        this.migration = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldSchemaVersion, long newSchemaVersion) {
        MigrationRealm realm = new MigrationRealm(sharedRealm);
        // The schema is read once, and every step below changes this same object.
        RealmSchema cachedSchema = realm.schema;
        // Each step upgrades the schema by one version
        if (oldSchemaVersion == 1) {
            cachedSchema.d("LdChuyenDi").addField("idSms", long.class);
            // Incrementing here lets the next block match in the same call, so the blocks must
            // stay in ascending version order.
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 2) {
            cachedSchema.d("Viet88Account").addField("token", String.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 3) {
            cachedSchema.d("LdTinSai").addField("fromSau18h30", boolean.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 4) {
            // As a primary key, textChange must be unique across Dictionary records.
            cachedSchema.c("Dictionary")
                .addField("textChange", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("textChanged", String.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 5) {
            cachedSchema.d("CustomerMessageSuccess").addField("isSend", boolean.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 6) {
            cachedSchema.d("ContactLoto").addField("isRefund", boolean.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 7) {
            // The new LotoOne789Temp table and the txOne column on LdChuyenDi are added in the
            // same step, so both appear together at version 8.
            cachedSchema.c("LotoOne789Temp")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("kieuchoi", int.class)
                .addField("ghiso", String.class)
                .addField("sotien", int.class)
                .addField("txOne", String.class)
                .addField("idOne789", long.class);
            cachedSchema.d("LdChuyenDi").addField("txOne", String.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 8) {
            cachedSchema.d("ContactLoto")
                .addField("hesodedaugiainhat", double.class)
                .addField("thuongdedaugiainhat", double.class)
                .addField("khongDeDauGiaiNhat", String.class)
                .addField("percentHoldDeDauGiaiNhat", int.class);
            // The four new columns are added before the transform runs, so the transformer can
            // already read and write them on existing ContactLoto rows.
            cachedSchema.d("ContactLoto").transform(ContactLotoTransformer.INSTANCE);
            // UserConfig rows are passed through MigrationHelper.transformUserConfig in this same
            // step.
            cachedSchema.d("UserConfig").transform(MigrationHelper::transformUserConfig);
            cachedSchema.d("KetToanTheoKhach")
                .addField("deDauGNNhan", double.class)
                .addField("deDauGNAn", double.class)
                .addField("deDauGNTong", double.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 9) {
            cachedSchema.d("ContactLoto")
                .addField("percentKhachHoldDe", int.class)
                .addField("percentKhachHoldLo", int.class)
                .addField("percentKhachHoldXien", int.class)
                .addField("percentKhachHold3Cang", int.class)
                .addField("percentKhachHoldDeDau", int.class)
                .addField("percentKhachHoldGiaiNhat", int.class)
                .addField("percentKhachHoldDeDauGiaiNhat", int.class);
            // LotoDatabaseKhach is keyed by its string id, which must be unique per record.
            cachedSchema.c("LotoDatabaseKhach")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("kieuchoi", int.class)
                .addField("customerId", String.class)
                .addField("sotien", int.class)
                .addField("ngayGhi", String.class)
                .addField("ghiso", String.class)
                .addField("groupId", String.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 10) {
            cachedSchema.d("UserConfig")
                .addField("selectRoundMoney", int.class)
                .addField("isTraLoiNguyenTin", boolean.class);
            oldSchemaVersion++;
        }
        if (oldSchemaVersion == 11) {
            cachedSchema.d("UserConfig")
                .addField("kieuTraLoi", int.class);
            oldSchemaVersion++;
        }
        // Final step: the version is not advanced here because no later block checks it.
        if (oldSchemaVersion == 12) {
            cachedSchema.d("Message")
                .addField("bodyPhanTich", String.class);
        }
    }
}
