/*
 * Maps the Message model onto rows of a Realm table: every field getter and setter reads or writes
 * one column of the row held in proxyState, using column indices looked up once in
 * MessageColumnInfo. The static block declares the 23 columns and their types that the table is
 * expected to have, and MessageColumnInfo resolves the same 23 names to indices from the live
 * schema. A proxy learns its realm and row through realm$injectObjectContext, which reads the
 * thread's shared object context; copyOrUpdate fills that context just before each new
 * MessageRealmProxy() and clears it afterwards. The static insert methods skip proxies entirely
 * and write values through the table's native handle. createDetachedCopy goes the other way,
 * reading a managed object into a plain Message.
 */
package unnamed;

import com.pro.ldviet.io.models.Message;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy of {@link Message}: reads and writes each field through the row of the
 * {@code Message} table and copies, detaches and inserts {@link Message} objects.
 */
public class MessageRealmProxy extends Message
        implements RealmObjectProxy, MessageRealmInterface {

    /**
     * Built once in the static block below from fixed names and types. It describes the columns
     * this proxy expects, independent of any realm that is open.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Index of each field's column in proxyState.row. Every getter and setter dereferences it, so
     * it must be set before the first field access.
     */
    public MessageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row and the
     * construction flags that each setter checks before writing.
     */
    public ProxyState<Message> proxyState;

    public MessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes realm, row and column info from the current object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // This guard makes injection one-shot. A second call keeps the realm and row from the
        // first call instead of rebinding the proxy to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-wide holder that copyOrUpdate fills right before constructing a
        // proxy. Reading it here is how a new proxy obtains its row without any constructor
        // arguments.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info is kept on the proxy itself, not in proxyState, because every accessor reads
        // columnInfo directly.
        this.columnInfo = (MessageColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // This decides whether setters called while the object is under construction write to the
        // row. Both paths in copyOrUpdate set it to false, so such writes are dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // copyOrUpdate always puts an empty list here. The excludeFields that do matter are passed
        // separately to each OsObjectBuilder.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Static helpers use this to tell managed objects from unmanaged ones. A non-null realm in the
     * returned state marks an object that already has a row, and its canonical path says which
     * file that row is in.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column indices of the {@code Message} table.
     */
    public static final class MessageColumnInfo extends ColumnInfo {
        /**
         * Holds one index per stored field, listed in the same order as the schema entries in the
         * static block. Each value is assigned from the live schema, not from a constant.
         */
        public long idIndex;
        public long addressIndex;
        public long bodyIndex;
        public long creatorIndex;
        public long readIndex;
        public long dateIndex;
        public long personIndex;
        public long dateSentIndex;
        public long subjectIndex;
        public long statusIndex;
        public long countIndex;
        public long seenIndex;
        public long boxIdIndex;
        public long typeIndex;
        public long threadIdIndex;
        public long deliveryStatusIndex;
        public long contentIdIndex;
        public long subIdIndex;
        public long errorCodeIndex;
        public long isWrongFormatIndex;
        public long messengeTypeIndex;
        public long uuIdKetoanIndex;
        public long bodyPhanTichIndex;
        /**
         * Filled from objectSchemaInfo.a() after all columns are registered. copyOrUpdate passes
         * it to every OsObjectBuilder it creates.
         */
        public long maxColumnIndex;

        /**
         * Resolves each field name against the live schema of the Message class. The 23 given to
         * super equals the number of addColumnDetails calls below and the number of entries in the
         * static block, so a new field needs all three updated together.
         */
        public MessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(23, true);
            // The lookup key "Message" must match the name given to the schema builder in the
            // static block, or no column details can be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Message");
            // Every call passes the same string as both of its first two arguments, so each field
            // is registered under a single name.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.bodyIndex = addColumnDetails("body", "body", objectSchemaInfo);
            this.creatorIndex = addColumnDetails("creator", "creator", objectSchemaInfo);
            this.readIndex = addColumnDetails("read", "read", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.personIndex = addColumnDetails("person", "person", objectSchemaInfo);
            this.dateSentIndex = addColumnDetails("dateSent", "dateSent", objectSchemaInfo);
            this.subjectIndex = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", "count", objectSchemaInfo);
            this.seenIndex = addColumnDetails("seen", "seen", objectSchemaInfo);
            this.boxIdIndex = addColumnDetails("boxId", "boxId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.threadIdIndex = addColumnDetails("threadId", "threadId", objectSchemaInfo);
            this.deliveryStatusIndex = addColumnDetails("deliveryStatus", "deliveryStatus", objectSchemaInfo);
            this.contentIdIndex = addColumnDetails("contentId", "contentId", objectSchemaInfo);
            this.subIdIndex = addColumnDetails("subId", "subId", objectSchemaInfo);
            this.errorCodeIndex = addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
            this.isWrongFormatIndex = addColumnDetails("isWrongFormat", "isWrongFormat", objectSchemaInfo);
            this.messengeTypeIndex = addColumnDetails("messengeType", "messengeType", objectSchemaInfo);
            this.uuIdKetoanIndex = addColumnDetails("uuIdKetoan", "uuIdKetoan", objectSchemaInfo);
            this.bodyPhanTichIndex = addColumnDetails("bodyPhanTich", "bodyPhanTich", objectSchemaInfo);
            // Read only after all 23 columns have been registered.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass.
            final MessageColumnInfo src = (MessageColumnInfo) rawSrc;
            final MessageColumnInfo dst = (MessageColumnInfo) rawDst;

            dst.idIndex = src.idIndex;
            dst.addressIndex = src.addressIndex;
            dst.bodyIndex = src.bodyIndex;
            dst.creatorIndex = src.creatorIndex;
            dst.readIndex = src.readIndex;
            dst.dateIndex = src.dateIndex;
            dst.personIndex = src.personIndex;
            dst.dateSentIndex = src.dateSentIndex;
            dst.subjectIndex = src.subjectIndex;
            dst.statusIndex = src.statusIndex;
            dst.countIndex = src.countIndex;
            dst.seenIndex = src.seenIndex;
            dst.boxIdIndex = src.boxIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.threadIdIndex = src.threadIdIndex;
            dst.deliveryStatusIndex = src.deliveryStatusIndex;
            dst.contentIdIndex = src.contentIdIndex;
            dst.subIdIndex = src.subIdIndex;
            dst.errorCodeIndex = src.errorCodeIndex;
            dst.isWrongFormatIndex = src.isWrongFormatIndex;
            dst.messengeTypeIndex = src.messengeTypeIndex;
            dst.uuIdKetoanIndex = src.uuIdKetoanIndex;
            dst.bodyPhanTichIndex = src.bodyPhanTichIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    static {
        // The 23 here equals the number of entries registered below. The type given to each entry
        // must agree with the getter that reads it: INTEGER for every field read through getLong,
        // BOOLEAN for seen and isWrongFormat, and STRING for the fields read through getString.
        OsObjectSchemaInfo.b objectSchemaInfo = new OsObjectSchemaInfo.b("Message", 23, 0);

        // id is the only entry whose three flags are all true. Its column is the one that
        // copyOrUpdate and all four insert methods search by value and create rows with.
        objectSchemaInfo.b("id", RealmFieldType.INTEGER, true, true, true);
        objectSchemaInfo.b("address", RealmFieldType.STRING, false, false, false);
        objectSchemaInfo.b("body", RealmFieldType.STRING, false, false, false);
        objectSchemaInfo.b("creator", RealmFieldType.STRING, false, false, false);
        // The int fields (read, status, count, boxId, deliveryStatus, subId, errorCode and
        // messengeType) are stored as INTEGER alongside the long fields. Their getters narrow the
        // value back to int.
        objectSchemaInfo.b("read", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("date", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("person", RealmFieldType.STRING, false, false, false);
        objectSchemaInfo.b("dateSent", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("subject", RealmFieldType.STRING, false, false, false);
        objectSchemaInfo.b("status", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("count", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("seen", RealmFieldType.BOOLEAN, false, false, true);
        objectSchemaInfo.b("boxId", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("type", RealmFieldType.STRING, false, false, false);
        // threadId is the only entry other than id whose second flag is true.
        objectSchemaInfo.b("threadId", RealmFieldType.INTEGER, false, true, true);
        objectSchemaInfo.b("deliveryStatus", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("contentId", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("subId", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("errorCode", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("isWrongFormat", RealmFieldType.BOOLEAN, false, false, true);
        objectSchemaInfo.b("messengeType", RealmFieldType.INTEGER, false, false, true);
        objectSchemaInfo.b("uuIdKetoan", RealmFieldType.STRING, false, false, false);
        objectSchemaInfo.b("bodyPhanTich", RealmFieldType.STRING, false, false, false);

        // Assigned exactly once here, which satisfies the final declaration of
        // expectedObjectSchemaInfo.
        expectedObjectSchemaInfo = objectSchemaInfo.c();
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter validates the realm before touching the row, so a realm that fails
        // checkIfValid throws before any column is read.
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * The primary key can only be written while the object is under construction.
     */
    @Override
    public void realmSet$id(long value) {
        // Outside construction the call always throws, through RealmUtils.primaryKeyError. During
        // construction it returns without touching the row, so the id column keeps the value the
        // row was created with.
        if (!proxyState.underConstruction) {
            throw RealmUtils.primaryKeyError(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$address() {
        proxyState.realm.checkIfValid();
        // Returns null when the column holds null. toString and the insert methods check for that
        // case explicitly.
        return (java.lang.String) proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // While the proxy is being built, a false acceptDefaultValue discards the value.
        // copyOrUpdate always builds proxies this way, so no setter call made during construction
        // overwrites the row it has just filled or looked up.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The construction path writes through the row's table at row.getIndex(), with a
            // trailing true, rather than through the row itself as the managed path below does.
            final Row row = proxyState.row;
            // Null and non-null values go to two different table calls, s and t. This mirrors the
            // split between setNull and setString in the managed path.
            if (value == null) {
                row.getTable().s(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.addressIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Validation runs only on this path. The construction path above writes without calling
        // checkIfValid.
        proxyState.realm.checkIfValid();
        // setString is reached only for non-null values; null is stored through setNull.
        if (value == null) {
            proxyState.row.setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.row.setString(columnInfo.addressIndex, value);
    }

    @Override
    public String realmGet$body() {
        proxyState.realm.checkIfValid();
        // Reads the body column with the same checkIfValid-then-getString sequence as every other
        // string getter.
        return (java.lang.String) proxyState.row.getString(columnInfo.bodyIndex);
    }

    @Override
    public void realmSet$body(String value) {
        // Uses the same two-phase write as the address setter: a table call while under
        // construction, and row calls afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().s(columnInfo.bodyIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.bodyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // A null body clears the column through setNull. An empty string goes to setString like
        // any other value, so null and empty remain distinct.
        if (value == null) {
            proxyState.row.setNull(columnInfo.bodyIndex);
            return;
        }
        proxyState.row.setString(columnInfo.bodyIndex, value);
    }

    @Override
    public String realmGet$creator() {
        proxyState.realm.checkIfValid();
        // Returns the stored creator string, or null if the column is null.
        return (java.lang.String) proxyState.row.getString(columnInfo.creatorIndex);
    }

    @Override
    public void realmSet$creator(String value) {
        // During construction the value is kept only when acceptDefaultValue is true. Otherwise
        // the call returns before any write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().s(columnInfo.creatorIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.creatorIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Outside construction a null creator is written as null, not skipped.
        if (value == null) {
            proxyState.row.setNull(columnInfo.creatorIndex);
            return;
        }
        proxyState.row.setString(columnInfo.creatorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$read() {
        proxyState.realm.checkIfValid();
        // The column holds a long. The cast keeps only the low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.readIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$read(int value) {
        // The write path is chosen by underConstruction first and acceptDefaultValue second. A
        // managed proxy that has finished construction always reaches setLong below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.readIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // An int widens to long without loss, so any int written here reads back unchanged through
        // realmGet$read.
        proxyState.row.setLong(columnInfo.readIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$date() {
        proxyState.realm.checkIfValid();
        // date is read as a full long, so no narrowing happens here, unlike the int getters such
        // as realmGet$read.
        return (long) proxyState.row.getLong(columnInfo.dateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$date(long value) {
        // Under construction the value goes to the table call r with the row's index. The same r
        // is used for every integer column, whether the field is int or long.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // The cast to long is a no-op because value is already a long.
        proxyState.row.setLong(columnInfo.dateIndex, (long) value);
    }

    @Override
    public String realmGet$person() {
        proxyState.realm.checkIfValid();
        // Returns null when no person is stored; toString prints that as the text null.
        return (java.lang.String) proxyState.row.getString(columnInfo.personIndex);
    }

    @Override
    public void realmSet$person(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null person takes the s call during construction, and a non-null one takes the t
            // call.
            if (value == null) {
                row.getTable().s(columnInfo.personIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.personIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.personIndex);
            return;
        }
        proxyState.row.setString(columnInfo.personIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$dateSent() {
        proxyState.realm.checkIfValid();
        // Returns the full 64-bit value stored for dateSent.
        return (long) proxyState.row.getLong(columnInfo.dateSentIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dateSent(long value) {
        // This follows the same construction gate as realmSet$date; only the column index differs.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.dateSentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.dateSentIndex, (long) value);
    }

    @Override
    public String realmGet$subject() {
        proxyState.realm.checkIfValid();
        // Reads subject with a validity check first.
        return (java.lang.String) proxyState.row.getString(columnInfo.subjectIndex);
    }

    @Override
    public void realmSet$subject(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Null subjects are cleared on both paths: through s during construction and through
            // setNull afterwards.
            if (value == null) {
                row.getTable().s(columnInfo.subjectIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.subjectIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.subjectIndex);
            return;
        }
        proxyState.row.setString(columnInfo.subjectIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.realm.checkIfValid();
        // Narrowed to int like read: a stored value of -4294967295 reads back as 1, because only
        // the low 32 bits survive.
        return (int) proxyState.row.getLong(columnInfo.statusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$status(int value) {
        // During construction the int is passed straight to r, widening to long.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.statusIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        proxyState.realm.checkIfValid();
        // count is stored as INTEGER and truncated to int on read.
        return (int) proxyState.row.getLong(columnInfo.countIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$count(int value) {
        // This uses the same construction gate as every other setter; outside construction the
        // realm is validated before setLong.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.countIndex, (long) value);
    }

    @Override
    public boolean realmGet$seen() {
        proxyState.realm.checkIfValid();
        // Read with getBoolean, matching the BOOLEAN type registered for seen in the static block.
        return (boolean) proxyState.row.getBoolean(columnInfo.seenIndex);
    }

    @Override
    public void realmSet$seen(boolean value) {
        // Booleans use the table call p during construction and setBoolean afterwards; the cast on
        // the value is a no-op.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().p(columnInfo.seenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.seenIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$boxId() {
        proxyState.realm.checkIfValid();
        // Narrowed from the stored long to int, like the other int fields.
        return (int) proxyState.row.getLong(columnInfo.boxIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$boxId(int value) {
        // boxId follows the integer write path: r during construction, setLong afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.boxIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.boxIdIndex, (long) value);
    }

    @Override
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        // Reads type as a string; null is returned unchanged.
        return (java.lang.String) proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null type is sent to s and any other value to t, as for every string column.
            if (value == null) {
                row.getTable().s(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$threadId() {
        proxyState.realm.checkIfValid();
        // threadId is read as a full long with no narrowing.
        return (long) proxyState.row.getLong(columnInfo.threadIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$threadId(long value) {
        // Writes the value unchanged during construction when acceptDefaultValue allows it.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.threadIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.threadIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deliveryStatus() {
        proxyState.realm.checkIfValid();
        // Narrowed from the stored long to int, like the other int fields.
        return (int) proxyState.row.getLong(columnInfo.deliveryStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$deliveryStatus(int value) {
        // The construction path uses r, and the managed path validates and calls setLong.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.deliveryStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.deliveryStatusIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$contentId() {
        proxyState.realm.checkIfValid();
        // contentId is read as a full long.
        return (long) proxyState.row.getLong(columnInfo.contentIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$contentId(long value) {
        // This follows the long write path shared with date, dateSent and threadId.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.contentIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.contentIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$subId() {
        proxyState.realm.checkIfValid();
        // Narrowed to int; only the low 32 bits of the stored value are kept.
        return (int) proxyState.row.getLong(columnInfo.subIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$subId(int value) {
        // subId follows the integer write path: r during construction, setLong afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.subIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.subIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$errorCode() {
        proxyState.realm.checkIfValid();
        // Narrowed to int like every other int field.
        return (int) proxyState.row.getLong(columnInfo.errorCodeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$errorCode(int value) {
        // errorCode is written like the other int fields and widened to long for storage.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.errorCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.errorCodeIndex, (long) value);
    }

    @Override
    public boolean realmGet$isWrongFormat() {
        proxyState.realm.checkIfValid();
        // Read with getBoolean, matching the BOOLEAN type registered for isWrongFormat.
        return (boolean) proxyState.row.getBoolean(columnInfo.isWrongFormatIndex);
    }

    @Override
    public void realmSet$isWrongFormat(boolean value) {
        // Booleans take the p call during construction and setBoolean otherwise.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().p(columnInfo.isWrongFormatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isWrongFormatIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$messengeType() {
        proxyState.realm.checkIfValid();
        // Narrowed to int from the stored long.
        return (int) proxyState.row.getLong(columnInfo.messengeTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$messengeType(int value) {
        // messengeType follows the integer write path shared by all int fields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().r(columnInfo.messengeTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.messengeTypeIndex, (long) value);
    }

    @Override
    public String realmGet$uuIdKetoan() {
        proxyState.realm.checkIfValid();
        // Returns the stored string, or null.
        return (java.lang.String) proxyState.row.getString(columnInfo.uuIdKetoanIndex);
    }

    @Override
    public void realmSet$uuIdKetoan(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null value clears the column here, just as setNull does on the managed path below.
            if (value == null) {
                row.getTable().s(columnInfo.uuIdKetoanIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.uuIdKetoanIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.uuIdKetoanIndex);
            return;
        }
        proxyState.row.setString(columnInfo.uuIdKetoanIndex, value);
    }

    @Override
    public String realmGet$bodyPhanTich() {
        proxyState.realm.checkIfValid();
        // bodyPhanTich is the last column in the schema and is read like every other string.
        return (java.lang.String) proxyState.row.getString(columnInfo.bodyPhanTichIndex);
    }

    @Override
    public void realmSet$bodyPhanTich(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Same null split as the other string setters: s for null and t for a value.
            if (value == null) {
                row.getTable().s(columnInfo.bodyPhanTichIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.bodyPhanTichIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.bodyPhanTichIndex);
            return;
        }
        proxyState.row.setString(columnInfo.bodyPhanTichIndex, value);
    }

    /**
     * Copies an object into the given realm, or, when {@code update} is set and a row with the
     * same primary key exists, overwrites that row.
     */
    public static Message copyOrUpdate(RealmInstance realm, MessageColumnInfo columnInfo, Message realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // An object managed by a realm on another thread is rejected outright. One managed by a
        // realm with the same canonical path is returned unchanged, with no copy made and no cache
        // entry added.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) realmObject;
            if (realmProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this file. A managed
                // object from a different file on the same thread falls through and is copied like
                // an unmanaged one.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObject;
                }
            }
        }

        // The thread's shared object context is fetched once; it is used when a proxy is built
        // over an existing row.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

        // The cache maps source objects to the proxies already produced during this copy, so an
        // object reached twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        Message newObject = null;
        // Starts as the caller's update flag and is switched off when no row has the source's id.
        // The create branch below therefore handles both update=false and a missing key.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(Message.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The source's id is searched in the id column. A result of -1 means no row has it,
            // for example id 42 in an empty table.
            long rowIndex = table.b(pkColumnIndex, realmObject.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context fields are set only for the duration of the constructor call.
                    // The finally block clears them even if construction throws, so a later proxy
                    // on this thread cannot pick up this row.
                    UncheckedRow row = table.m(rowIndex);
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    context.acceptDefaultValue = false;
                    context.excludeFields = Collections.emptyList();
                    // The proxy wraps the existing row and is cached before the builder below
                    // overwrites that row.
                    newObject = new MessageRealmProxy();
                    cache.put(realmObject, (RealmObjectProxy) newObject);
                } finally {
                    context.clear();
                }
            }
        }

        // All 23 source values are handed to the builder, nulls included, and the builder is then
        // finished with r(). The excludeFields list reaches the builder through its constructor.
        if (canUpdate) {
            // Overwrite the existing row with the values of the source object.
            Table table = realm.schema.getTable(Message.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, excludeFields);

            // m receives the long fields, h the int fields, p the strings and c the booleans. This
            // follows the same grouping as the schema types in the static block.
            builder.m(columnInfo.idIndex, realmObject.realmGet$id());
            builder.p(columnInfo.addressIndex, realmObject.realmGet$address());
            builder.p(columnInfo.bodyIndex, realmObject.realmGet$body());
            builder.p(columnInfo.creatorIndex, realmObject.realmGet$creator());
            builder.h(columnInfo.readIndex, realmObject.realmGet$read());
            builder.m(columnInfo.dateIndex, realmObject.realmGet$date());
            builder.p(columnInfo.personIndex, realmObject.realmGet$person());
            builder.m(columnInfo.dateSentIndex, realmObject.realmGet$dateSent());
            builder.p(columnInfo.subjectIndex, realmObject.realmGet$subject());
            builder.h(columnInfo.statusIndex, realmObject.realmGet$status());
            builder.h(columnInfo.countIndex, realmObject.realmGet$count());
            builder.c(columnInfo.seenIndex, realmObject.realmGet$seen());
            builder.h(columnInfo.boxIdIndex, realmObject.realmGet$boxId());
            builder.p(columnInfo.typeIndex, realmObject.realmGet$type());
            builder.m(columnInfo.threadIdIndex, realmObject.realmGet$threadId());
            builder.h(columnInfo.deliveryStatusIndex, realmObject.realmGet$deliveryStatus());
            builder.m(columnInfo.contentIdIndex, realmObject.realmGet$contentId());
            builder.h(columnInfo.subIdIndex, realmObject.realmGet$subId());
            builder.h(columnInfo.errorCodeIndex, realmObject.realmGet$errorCode());
            builder.c(columnInfo.isWrongFormatIndex, realmObject.realmGet$isWrongFormat());
            builder.h(columnInfo.messengeTypeIndex, realmObject.realmGet$messengeType());
            builder.p(columnInfo.uuIdKetoanIndex, realmObject.realmGet$uuIdKetoan());
            builder.p(columnInfo.bodyPhanTichIndex, realmObject.realmGet$bodyPhanTich());

            builder.r();
        } else {
            // The cache is checked again before a row is created, and a hit reuses the earlier
            // proxy.
            RealmObjectProxy cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                newObject = (Message) cachedObject;
            } else {
                // Create the backing row in Realm.
                Table table = realm.schema.getTable(Message.class);
                // The builder receives the same 23 values in the same order as in the update
                // branch; only the finishing call differs.
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, excludeFields);
                osObjectBuilder.m(columnInfo.idIndex, realmObject.realmGet$id());
                osObjectBuilder.p(columnInfo.addressIndex, realmObject.realmGet$address());
                osObjectBuilder.p(columnInfo.bodyIndex, realmObject.realmGet$body());
                osObjectBuilder.p(columnInfo.creatorIndex, realmObject.realmGet$creator());
                osObjectBuilder.h(columnInfo.readIndex, realmObject.realmGet$read());
                osObjectBuilder.m(columnInfo.dateIndex, realmObject.realmGet$date());
                osObjectBuilder.p(columnInfo.personIndex, realmObject.realmGet$person());
                osObjectBuilder.m(columnInfo.dateSentIndex, realmObject.realmGet$dateSent());
                osObjectBuilder.p(columnInfo.subjectIndex, realmObject.realmGet$subject());
                osObjectBuilder.h(columnInfo.statusIndex, realmObject.realmGet$status());
                osObjectBuilder.h(columnInfo.countIndex, realmObject.realmGet$count());
                osObjectBuilder.c(columnInfo.seenIndex, realmObject.realmGet$seen());
                osObjectBuilder.h(columnInfo.boxIdIndex, realmObject.realmGet$boxId());
                osObjectBuilder.p(columnInfo.typeIndex, realmObject.realmGet$type());
                osObjectBuilder.m(columnInfo.threadIdIndex, realmObject.realmGet$threadId());
                osObjectBuilder.h(columnInfo.deliveryStatusIndex, realmObject.realmGet$deliveryStatus());
                osObjectBuilder.m(columnInfo.contentIdIndex, realmObject.realmGet$contentId());
                osObjectBuilder.h(columnInfo.subIdIndex, realmObject.realmGet$subId());
                osObjectBuilder.h(columnInfo.errorCodeIndex, realmObject.realmGet$errorCode());
                osObjectBuilder.c(columnInfo.isWrongFormatIndex, realmObject.realmGet$isWrongFormat());
                osObjectBuilder.h(columnInfo.messengeTypeIndex, realmObject.realmGet$messengeType());
                osObjectBuilder.p(columnInfo.uuIdKetoanIndex, realmObject.realmGet$uuIdKetoan());
                osObjectBuilder.p(columnInfo.bodyPhanTichIndex, realmObject.realmGet$bodyPhanTich());

                // q() returns the UncheckedRow that the new proxy will wrap.
                UncheckedRow row = osObjectBuilder.q();
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // checkIndices runs before columnIndices is read. The column info given to the new
                // proxy comes from the schema, not from the columnInfo parameter.
                schema.checkIndices();
                ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(Message.class);
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = proxyColumnInfo;
                // With acceptDefaultValue false, setter calls made during construction cannot
                // overwrite the values the builder just wrote.
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = Collections.emptyList();
                newObject = new MessageRealmProxy();
                // Cleared straight after construction so that the next proxy built on this thread
                // starts from an empty context.
                objectContext.clear();
                // Caching the proxy after construction lets later references to the same source
                // object in this copy return it instead of creating another row.
                cache.put(realmObject, (RealmObjectProxy) newObject);
            }
        }
        return newObject;
    }

    /**
     * Builds an unmanaged copy of the object; returns null once {@code currentDepth} exceeds {@code maxDepth}.
     */
    public static Message createDetachedCopy(Message realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first. With maxDepth 2, a call at currentDepth 3 returns null and
        // touches neither the cache nor the source.
        if (currentDepth > maxDepth) {
            return null;
        }

        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Message unmanagedRealmObject;
        // On a first visit a new Message is created and recorded with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedRealmObject = new Message();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedRealmObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // When reached again at the same or a deeper level, the cached copy is returned as
                // is. For example, cached at depth 1 and visited at depth 3, it is returned
                // without copying any field.
                return (Message) cachedObject.object;
            }

            // When reached at a shallower depth than before, the same instance is filled again and
            // minDepth is lowered. For example, cached at depth 2 and now reached at depth 1,
            // minDepth becomes 1.
            unmanagedRealmObject = (Message) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied through the getters and setters of the shared interface, so the source
        // may be a proxy or any other Message.
        unmanagedRealmObject.realmSet$id(realmObject.realmGet$id());
        unmanagedRealmObject.realmSet$address(realmObject.realmGet$address());
        unmanagedRealmObject.realmSet$body(realmObject.realmGet$body());
        unmanagedRealmObject.realmSet$creator(realmObject.realmGet$creator());
        unmanagedRealmObject.realmSet$read(realmObject.realmGet$read());
        unmanagedRealmObject.realmSet$date(realmObject.realmGet$date());
        unmanagedRealmObject.realmSet$person(realmObject.realmGet$person());
        unmanagedRealmObject.realmSet$dateSent(realmObject.realmGet$dateSent());
        unmanagedRealmObject.realmSet$subject(realmObject.realmGet$subject());
        unmanagedRealmObject.realmSet$status(realmObject.realmGet$status());
        unmanagedRealmObject.realmSet$count(realmObject.realmGet$count());
        unmanagedRealmObject.realmSet$seen(realmObject.realmGet$seen());
        unmanagedRealmObject.realmSet$boxId(realmObject.realmGet$boxId());
        unmanagedRealmObject.realmSet$type(realmObject.realmGet$type());
        unmanagedRealmObject.realmSet$threadId(realmObject.realmGet$threadId());
        unmanagedRealmObject.realmSet$deliveryStatus(realmObject.realmGet$deliveryStatus());
        unmanagedRealmObject.realmSet$contentId(realmObject.realmGet$contentId());
        unmanagedRealmObject.realmSet$subId(realmObject.realmGet$subId());
        unmanagedRealmObject.realmSet$errorCode(realmObject.realmGet$errorCode());
        unmanagedRealmObject.realmSet$isWrongFormat(realmObject.realmGet$isWrongFormat());
        unmanagedRealmObject.realmSet$messengeType(realmObject.realmGet$messengeType());
        unmanagedRealmObject.realmSet$uuIdKetoan(realmObject.realmGet$uuIdKetoan());
        unmanagedRealmObject.realmSet$bodyPhanTich(realmObject.realmGet$bodyPhanTich());

        // The refill path also returns the instance that is already cached, so every caller gets
        // one object per source.
        return unmanagedRealmObject;
    }

    public static MessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new index table from the given schema on each call; nothing is cached here.
        return new MessageColumnInfo(schemaInfo);
    }

    /**
     * Inserts a new row for the object; an existing row with the same primary key is an error.
     */
    public static long insert(RealmInstance realm, Message realmObject, Map<RealmModel, Long> cache) {
        // A proxy already managed by this realm's file is not copied. Its existing row index is
        // returned, and nothing is written or cached.
        if (realmObject instanceof RealmObjectProxy
                && ((RealmObjectProxy)realmObject).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)realmObject).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)realmObject).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(Message.class);
        // table.b is the handle passed as tableNativePtr to every native write in this method.
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        // Indices are refreshed before columnInfo is read from the schema; insert takes no column
        // info as a parameter.
        schema.checkIndices();
        MessageColumnInfo columnInfo = (MessageColumnInfo) schema.columnIndices.getColumnInfo(Message.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = ((MessageRealmInterface)realmObject).realmGet$id();
        // The id is searched before any row is created. Any result other than -1 means the id is
        // already taken, and the method leaves through the branch below, so insert never writes
        // into an existing Message row.
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MessageRealmInterface)realmObject).realmGet$id()) : -1L) != -1L) {
            // Duplicate primary key
            Table.u(primaryKeyValue);
            throw null;
        }
        // The row is created with its id already set, then cached immediately so later references
        // to this object in the same batch resolve to this row index.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MessageRealmInterface)realmObject).realmGet$id());
        cache.put(realmObject, rowIndex);
        // Null strings are skipped rather than written as null. The row is new, so the column
        // keeps the value it was given when the row was created.
        String realmGet$address = ((MessageRealmInterface)realmObject).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$body = ((MessageRealmInterface)realmObject).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
        }
        String realmGet$creator = ((MessageRealmInterface)realmObject).realmGet$creator();
        if (realmGet$creator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIndex, rowIndex, realmGet$creator, false);
        }
        // Int fields are passed to nativeSetLong and widen to long without change. The last
        // argument is false on every native write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.readIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$read(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$date(), false);
        String realmGet$person = ((MessageRealmInterface)realmObject).realmGet$person();
        if (realmGet$person != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personIndex, rowIndex, realmGet$person, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateSentIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$dateSent(), false);
        String realmGet$subject = ((MessageRealmInterface)realmObject).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$count(), false);
        // Booleans go through nativeSetBoolean, matching the BOOLEAN schema type.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.seenIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$seen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.boxIdIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$boxId(), false);
        String realmGet$type = ((MessageRealmInterface)realmObject).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$threadId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deliveryStatusIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$deliveryStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contentIdIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$contentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subIdIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$subId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$errorCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWrongFormatIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$isWrongFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messengeTypeIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$messengeType(), false);
        String realmGet$uuIdKetoan = ((MessageRealmInterface)realmObject).realmGet$uuIdKetoan();
        if (realmGet$uuIdKetoan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuIdKetoanIndex, rowIndex, realmGet$uuIdKetoan, false);
        }
        String realmGet$bodyPhanTich = ((MessageRealmInterface)realmObject).realmGet$bodyPhanTich();
        if (realmGet$bodyPhanTich != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyPhanTichIndex, rowIndex, realmGet$bodyPhanTich, false);
        }
        // The returned index is the same value just stored in the cache.
        return rowIndex;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        // The table, its native handle and the column info are resolved once before the loop and
        // shared by every element of the iterator.
        Table table = realm.schema.getTable(Message.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        MessageColumnInfo columnInfo = (MessageColumnInfo) schema.columnIndices.getColumnInfo(Message.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            // Every element is cast to Message, so an element of another RealmModel type throws
            // ClassCastException here.
            MessageRealmInterface object = (Message) iterator.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once and keeps its first row index.
            if(!cache.containsKey(object)) {
                // Unlike insert, a proxy from the same file is recorded in the cache with its own
                // row index before it is skipped, so later references resolve to that row.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                Long primaryKeyValue = object.realmGet$id();
                // A duplicate id leaves the loop through the branch below. Rows written for
                // earlier elements of the batch remain.
                if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : -1L) != -1L) {
                    // Duplicate primary key
                    Table.u(primaryKeyValue);
                    throw null;
                }
                // The new row is cached right after creation, before its other columns are filled.
                long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                ((Map) cache).put(object, rowIndex);
                // As in insert, strings are written only when non-null, because the row is always
                // new.
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }
                String realmGet$body = object.realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
                }
                String realmGet$creator = object.realmGet$creator();
                if (realmGet$creator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorIndex, rowIndex, realmGet$creator, false);
                }
                // Int and long fields are all written through nativeSetLong.
                Table.nativeSetLong(tableNativePtr, columnInfo.readIndex, rowIndex, object.realmGet$read(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, object.realmGet$date(), false);
                String realmGet$person = object.realmGet$person();
                if (realmGet$person != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personIndex, rowIndex, realmGet$person, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dateSentIndex, rowIndex, object.realmGet$dateSent(), false);
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.seenIndex, rowIndex, object.realmGet$seen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.boxIdIndex, rowIndex, object.realmGet$boxId(), false);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, object.realmGet$threadId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deliveryStatusIndex, rowIndex, object.realmGet$deliveryStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contentIdIndex, rowIndex, object.realmGet$contentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subIdIndex, rowIndex, object.realmGet$subId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, object.realmGet$errorCode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWrongFormatIndex, rowIndex, object.realmGet$isWrongFormat(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.messengeTypeIndex, rowIndex, object.realmGet$messengeType(), false);
                String realmGet$uuIdKetoan = object.realmGet$uuIdKetoan();
                if (realmGet$uuIdKetoan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuIdKetoanIndex, rowIndex, realmGet$uuIdKetoan, false);
                }
                String realmGet$bodyPhanTich = object.realmGet$bodyPhanTich();
                if (realmGet$bodyPhanTich != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyPhanTichIndex, rowIndex, realmGet$bodyPhanTich, false);
                }
            }
        }
    }

    /**
     * Writes the object into the row with its primary key, creating the row if needed.
     */
    public static long insertOrUpdate(RealmInstance realm, Message realmObject, Map<RealmModel, Long> cache) {
        // A proxy from this realm's file is left as it is, and its row index is returned.
        if (realmObject instanceof RealmObjectProxy
                && ((RealmObjectProxy)realmObject).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)realmObject).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)realmObject).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(Message.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        // Indices are refreshed before the column info is read from the schema.
        schema.checkIndices();
        MessageColumnInfo columnInfo = (MessageColumnInfo) schema.columnIndices.getColumnInfo(Message.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        // An existing id reuses its row; otherwise a new row is created with that id. For example,
        // id 42 already at row 7 gives rowIndex 7 and every column is rewritten, while an absent
        // id 43 gets a new row.
        long nativeObjectKey = Long.valueOf(((MessageRealmInterface)realmObject).realmGet$id()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MessageRealmInterface)realmObject).realmGet$id()) : -1L;
        if (nativeObjectKey != -1) {
            rowIndex = nativeObjectKey;
        } else {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((MessageRealmInterface)realmObject).realmGet$id()));
        }
        // Cached whether the row was found or created, so repeated references resolve to the same
        // index.
        cache.put(realmObject, rowIndex);
        // Each string is written even when it is null, through nativeSetNull, because a reused row
        // may still hold an older value. An address that was "x" becomes null if the new object's
        // address is null.
        String realmGet$address = ((MessageRealmInterface)realmObject).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$body = ((MessageRealmInterface)realmObject).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
        }
        String realmGet$creator = ((MessageRealmInterface)realmObject).realmGet$creator();
        if (realmGet$creator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIndex, rowIndex, realmGet$creator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorIndex, rowIndex, false);
        }
        // Non-null columns are written unconditionally, overwriting whatever the reused row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.readIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$read(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$date(), false);
        String realmGet$person = ((MessageRealmInterface)realmObject).realmGet$person();
        if (realmGet$person != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personIndex, rowIndex, realmGet$person, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateSentIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$dateSent(), false);
        String realmGet$subject = ((MessageRealmInterface)realmObject).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$count(), false);
        // Both boolean fields are rewritten on every call, like the numeric ones.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.seenIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$seen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.boxIdIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$boxId(), false);
        String realmGet$type = ((MessageRealmInterface)realmObject).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$threadId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deliveryStatusIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$deliveryStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contentIdIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$contentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subIdIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$subId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$errorCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWrongFormatIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$isWrongFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messengeTypeIndex, rowIndex, ((MessageRealmInterface)realmObject).realmGet$messengeType(), false);
        String realmGet$uuIdKetoan = ((MessageRealmInterface)realmObject).realmGet$uuIdKetoan();
        if (realmGet$uuIdKetoan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuIdKetoanIndex, rowIndex, realmGet$uuIdKetoan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuIdKetoanIndex, rowIndex, false);
        }
        String realmGet$bodyPhanTich = ((MessageRealmInterface)realmObject).realmGet$bodyPhanTich();
        if (realmGet$bodyPhanTich != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyPhanTichIndex, rowIndex, realmGet$bodyPhanTich, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyPhanTichIndex, rowIndex, false);
        }
        // Either the found row or the newly created one.
        return rowIndex;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        // Resolves the table and column info once, then applies the find-or-create logic of
        // insertOrUpdate to each element that is not already cached.
        Table table = realm.schema.getTable(Message.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        MessageColumnInfo columnInfo = (MessageColumnInfo) schema.columnIndices.getColumnInfo(Message.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            // The cast to Message throws for elements of any other model type.
            MessageRealmInterface object = (Message) iterator.next();
            // The cache check makes each distinct object in the iterator processed at most once.
            if(!cache.containsKey(object)) {
                // A same-file proxy is cached under its own row index and then skipped, so its row
                // is not rewritten.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex;
                // A hit on the id reuses that row; -1 leads to creating a new row with the id.
                long nativeObjectKey = Long.valueOf(object.realmGet$id()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : -1L;
                if (nativeObjectKey != -1) {
                    rowIndex = nativeObjectKey;
                } else {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                ((Map) cache).put(object, rowIndex);
                // A null string is written with nativeSetNull, so values from an earlier write of
                // the same row do not survive.
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                String realmGet$body = object.realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
                }
                String realmGet$creator = object.realmGet$creator();
                if (realmGet$creator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorIndex, rowIndex, realmGet$creator, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creatorIndex, rowIndex, false);
                }
                // Ints widen to long here; all numeric columns are overwritten.
                Table.nativeSetLong(tableNativePtr, columnInfo.readIndex, rowIndex, object.realmGet$read(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, object.realmGet$date(), false);
                String realmGet$person = object.realmGet$person();
                if (realmGet$person != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personIndex, rowIndex, realmGet$person, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dateSentIndex, rowIndex, object.realmGet$dateSent(), false);
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.seenIndex, rowIndex, object.realmGet$seen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.boxIdIndex, rowIndex, object.realmGet$boxId(), false);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, object.realmGet$threadId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deliveryStatusIndex, rowIndex, object.realmGet$deliveryStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contentIdIndex, rowIndex, object.realmGet$contentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subIdIndex, rowIndex, object.realmGet$subId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, object.realmGet$errorCode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWrongFormatIndex, rowIndex, object.realmGet$isWrongFormat(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.messengeTypeIndex, rowIndex, object.realmGet$messengeType(), false);
                String realmGet$uuIdKetoan = object.realmGet$uuIdKetoan();
                if (realmGet$uuIdKetoan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuIdKetoanIndex, rowIndex, realmGet$uuIdKetoan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuIdKetoanIndex, rowIndex, false);
                }
                String realmGet$bodyPhanTich = object.realmGet$bodyPhanTich();
                if (realmGet$bodyPhanTich != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyPhanTichIndex, rowIndex, realmGet$bodyPhanTich, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyPhanTichIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object produces fixed text instead, so no getter is called on an object that
        // RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The string pieces passed in give each field the form {name:value}, separated by commas,
        // after a "Message = proxy[" prefix and before a closing "]".
        StringBuilder stringBuilder = RealmUtils.startToString("Message = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        // A null string is printed as the text null. Each appendField call also receives the next
        // field's opening label, which is why body, creator and read are not opened by a separate
        // append.
        RealmUtils.appendField(stringBuilder,realmGet$address() != null ? realmGet$address() : "null", "}", ",", "{body:");
        RealmUtils.appendField(stringBuilder,realmGet$body() != null ? realmGet$body() : "null", "}", ",", "{creator:");
        RealmUtils.appendField(stringBuilder,realmGet$creator() != null ? realmGet$creator() : "null", "}", ",", "{read:");
        stringBuilder.append(realmGet$read());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{person:");
        // The person call opens dateSent, so the next line appends the dateSent value directly.
        RealmUtils.appendField(stringBuilder,realmGet$person() != null ? realmGet$person() : "null", "}", ",", "{dateSent:");
        stringBuilder.append(realmGet$dateSent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        RealmUtils.appendField(stringBuilder,realmGet$subject() != null ? realmGet$subject() : "null", "}", ",", "{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seen:");
        stringBuilder.append(realmGet$seen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boxId:");
        stringBuilder.append(realmGet$boxId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // The type call opens threadId, whose value is appended right after it.
        RealmUtils.appendField(stringBuilder,realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{threadId:");
        stringBuilder.append(realmGet$threadId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryStatus:");
        stringBuilder.append(realmGet$deliveryStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentId:");
        stringBuilder.append(realmGet$contentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subId:");
        stringBuilder.append(realmGet$subId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(realmGet$errorCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWrongFormat:");
        stringBuilder.append(realmGet$isWrongFormat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messengeType:");
        stringBuilder.append(realmGet$messengeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuIdKetoan:");
        // The uuIdKetoan call opens bodyPhanTich, the last field.
        RealmUtils.appendField(stringBuilder,realmGet$uuIdKetoan() != null ? realmGet$uuIdKetoan() : "null", "}", ",", "{bodyPhanTich:");
        // The last string field is handed to finishToString together with the closing "}" and "]".
        return RealmUtils.finishToString(stringBuilder, realmGet$bodyPhanTich() != null ? realmGet$bodyPhanTich() : "null", "}", "]");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact MessageRealmProxy instances can be equal. A plain Message, even one with the
        // same field values, never equals a proxy.
        if (o == null || MessageRealmProxy.class != o.getClass()) return false;

        MessageRealmProxy aMessage = (MessageRealmProxy)o;

        // Two proxies are equal when they share realm file, table and row index, whatever their
        // field values. Two distinct proxy objects over row 3 of the same file and table are
        // equal.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aMessage.proxyState.realm.configuration.canonicalPath;
        // The comparison is null-safe: two null paths count as equal, and a null path never equals
        // a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aMessage.proxyState.row.getTable().k();
        // Compares the tableName strings with the same null-safe rule used for the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last of the three checks, after file and table.
        if (proxyState.row.getIndex() != aMessage.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always get equal
        // hash codes.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getIndex();

        // Uses a 17 seed with a factor of 31. With both strings null and row index 5, 17 becomes
        // 527, then 16337, then 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to 32 bits by xoring its two halves. Index 4294967297 gives
        // 4294967296 after the xor and 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
