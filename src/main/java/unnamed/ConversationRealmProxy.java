/*
 * Binds the Conversation model to a Realm table: the nested column-info class resolves the column
 * index of each of its 13 fields from the schema, and the instance getters and setters read and
 * write those columns on the Row held in proxyState.c. The static methods move unmanaged objects
 * into a realm. copyOrUpdate builds rows through OsObjectBuilder and returns proxies, while insert
 * and insertOrUpdate write columns straight through native Table calls. Both record results in a
 * caller-supplied map that is also passed into the matching RecipientRealmProxy calls.
 * createDetachedCopy goes the other way, copying a managed object into a plain Conversation down
 * to a depth limit. A proxy gets its state through realm$injectObjectContext, which reads the
 * per-thread RealmObjectContext that copyOrUpdate fills just before it constructs a proxy.
 */
package unnamed;

import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.Recipient;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every getter and setter dereferences both columnInfo and proxyState, so an instance is usable
 * only after realm$injectObjectContext has filled them.
 */
public class ConversationRealmProxy extends Conversation
        implements RealmObjectProxy, ConversationRealmInterface {

    /**
     * Maps each Conversation field name to a numeric column index, so the accessors address
     * columns by index instead of by name; maxColumnIndex is the size handed to OsObjectBuilder
     * when copyOrUpdate builds rows.
     */
    public static final class ConversationColumnInfo extends ColumnInfo {
        public long idIndex;
        public long recipientsIndex;
        public long countIndex;
        public long dateIndex;
        public long snippetIndex;
        public long readIndex;
        public long meIndex;
        public long draftIndex;
        public long blockingClientIndex;
        public long blockReasonIndex;
        public long nameIndex;
        public long selectedIndex;
        public long isAppOtherIndex;
        public long maxColumnIndex;

        public ConversationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed here matches the 13 fields looked up below and the 13 properties
            // declared in expectedObjectSchemaInfo, so adding or removing a field means changing
            // all three places together.
            super(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Conversation");
            // Every lookup passes the field name twice, once as each of the first two arguments,
            // and reads it from the same "Conversation" schema entry.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.recipientsIndex = a("recipients", "recipients", objectSchemaInfo);
            this.countIndex = a("count", "count", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.snippetIndex = a("snippet", "snippet", objectSchemaInfo);
            this.readIndex = a("read", "read", objectSchemaInfo);
            this.meIndex = a("me", "me", objectSchemaInfo);
            this.draftIndex = a("draft", "draft", objectSchemaInfo);
            this.blockingClientIndex = a("blockingClient", "blockingClient", objectSchemaInfo);
            this.blockReasonIndex = a("blockReason", "blockReason", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.selectedIndex = a("selected", "selected", objectSchemaInfo);
            this.isAppOtherIndex = a("isAppOther", "isAppOther", objectSchemaInfo);
            // Read from the schema entry after all lookups and kept only for the OsObjectBuilder
            // constructors in copyOrUpdate.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        // Copies all column indices from src into dst.
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ConversationColumnInfo instances or these casts throw
            // ClassCastException; maxColumnIndex is carried over along with the thirteen field
            // indices.
            final ConversationColumnInfo srcInfo = (ConversationColumnInfo) src;
            final ConversationColumnInfo dstInfo = (ConversationColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.recipientsIndex = srcInfo.recipientsIndex;
            dstInfo.countIndex = srcInfo.countIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.snippetIndex = srcInfo.snippetIndex;
            dstInfo.readIndex = srcInfo.readIndex;
            dstInfo.meIndex = srcInfo.meIndex;
            dstInfo.draftIndex = srcInfo.draftIndex;
            dstInfo.blockingClientIndex = srcInfo.blockingClientIndex;
            dstInfo.blockReasonIndex = srcInfo.blockReasonIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.selectedIndex = srcInfo.selectedIndex;
            dstInfo.isAppOtherIndex = srcInfo.isAppOtherIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Declares the properties the Conversation table must have, in the same order as the
     * column-info lookups; the static block builds it once, when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Conversation", 13, 0);
        // id is the only property declared with true for all three flags, and copyOrUpdate, insert
        // and insertOrUpdate all search rows by this column as the primary key.
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        // recipients is the only list property and links to rows of the "Recipient" class; it goes
        // through a different builder method than the scalar fields and carries no flags.
        builder.a("recipients", RealmFieldType.LIST, "Recipient");
        builder.b("count", RealmFieldType.INTEGER, false, false, true);
        builder.b("date", RealmFieldType.INTEGER, false, false, true);
        // The four STRING properties (snippet, draft, blockReason, name) pass false as the last
        // flag while every INTEGER and BOOLEAN property passes true, which lines up with the
        // setters: only the string setters have a separate branch for null.
        builder.b("snippet", RealmFieldType.STRING, false, false, false);
        builder.b("read", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("me", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("draft", RealmFieldType.STRING, false, false, false);
        builder.b("blockingClient", RealmFieldType.INTEGER, false, false, true);
        builder.b("blockReason", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("selected", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isAppOther", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * Set by realm$injectObjectContext from the thread's context and null until then.
     */
    public ConversationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method returns early once this is set, so
     * the realm, row and flags are taken from the context at most once per instance.
     */
    public ProxyState<Conversation> proxyState;
    /**
     * Created on the first realmGet$recipients call and returned on every later call, so all
     * callers share one RealmList wrapper over the row's stored list.
     */
    public RealmList<Recipient> recipientsCache;

    public ConversationRealmProxy() {
        proxyState.c();
    }

    // Takes the realm, row and column info prepared in the thread's object context.
    @Override
    public void realm$injectObjectContext() {
        // Once proxyState exists, a second call leaves everything as it was, whatever the thread's
        // context holds by then.
        if (proxyState != null) return;

        // The context is per thread; copyOrUpdate sets its a, b, c, d and e fields immediately
        // before constructing a proxy, so this method only picks up the right values while those
        // assignments are still in place.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // Context field c holds the ColumnInfo that copyOrUpdate stored, which must be a
        // ConversationColumnInfo or this cast throws.
        this.columnInfo = (ConversationColumnInfo) context.c;
        this.proxyState = new ProxyState<Conversation>(this);
        // Going by what copyOrUpdate stores, e receives the realm, c the row, f the boolean that
        // copyOrUpdate sets to false at both of its call sites, and g the list of excluded field
        // names that realmSet$recipients consults.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Like every getter here, calls e.e() on the stored realm before reading, then reads the
     * column at the index cached in columnInfo; id and date return the read value as a long, while
     * count and blockingClient cast it to int.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.e.e();
        return (long) proxyState.c.l(columnInfo.idIndex);
    }

    /**
     * Setting primary key value is not allow.
     *
     * @param value new value for primary key.
     */
    @Override
    public void realmSet$id(long value) {
        final ProxyState<Conversation> realmState = proxyState;
        // With b false the call ends in a RealmException; with b true the method returns without
        // writing anything, so no path in this setter ever changes the stored id.
        if (!realmState.b) {
            // Primary key cannot be changed once the object is no longer under construction.
            realmState.e.e();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Recipient> realmGet$recipients() {
        // Only the first call asks the row for its OsList and wraps it; later calls skip that
        // lookup and return the same RealmList held in recipientsCache.
        proxyState.e.e();
        if (recipientsCache != null) {
            return recipientsCache;
        } else {
            OsList osList = proxyState.c.p(columnInfo.recipientsIndex);
            recipientsCache = new RealmList<Recipient>(Recipient.class, osList, proxyState.e);
            return recipientsCache;
        }
    }

    @Override
    public void realmSet$recipients(RealmList<Recipient> value) {
        // With b set, the call returns without writing when f is false or when g contains
        // "recipients"; otherwise a non-null list whose u() returns false is first copied item by
        // item into a new RealmList.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("recipients")) {
                return;
            }
            if (value != null && !value.u()) {
                final RealmInstance realm = (RealmInstance) proxyState.e;
                final RealmList<Recipient> original = value;
                value = new RealmList<Recipient>();
                for (Recipient item : original) {
                    // Null items and items RealmObject.isManaged accepts are kept as they are, and
                    // every other item is replaced by what realm.G returns for it; the caller's
                    // list itself is only read.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.G(item));
                    }
                }
            }
        }

        // From here the new contents are written into the row's stored list, on both the b and
        // non-b paths.
        proxyState.e.e();
        OsList osList = proxyState.c.p(columnInfo.recipientsIndex);
        int objects = (value == null) ? 0 : value.size();
        // When the new list has the same length as the stored one, each position is overwritten in
        // place; for example, a 3-item list over 3 stored links rewrites links 0, 1 and 2. Any
        // other length, such as 2 items over 3 links, clears the stored list and appends every
        // item.
        if (value != null && value.size() == osList.c()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a RealmObjectProxy, because its row index is read through
                // that cast; proxyState.a receives the element before the index is used.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).a().c.getIndex());
            }
        } else {
            // A null value stops right after this clear and leaves the stored list empty; an empty
            // non-null list over a non-empty stored list also ends empty, because the loop below
            // then runs zero times.
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.b, ((RealmObjectProxy) linkedObject).a().c.getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$count() {
        proxyState.e.e();
        // The read value is cast to int on return; the setter below hands the int to the row or
        // table call unchanged.
        return (int) proxyState.c.l(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(int value) {
        // Every scalar setter follows this shape: with b set, the write goes through the row's b()
        // with the row index and a final true flag, and is dropped entirely when f is false;
        // without b, e.e() runs first and the value is written through the row itself.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.countIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$date() {
        proxyState.e.e();
        // Returned as a long with no narrowing, unlike count and blockingClient, which cast their
        // read to int.
        return (long) proxyState.c.l(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(long value) {
        // Same two-path write as count, using the date column index.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.dateIndex, value);
    }

    @Override
    public String realmGet$snippet() {
        proxyState.e.e();
        // Returns whatever m() yields for the column, with no substitution for null; toString is
        // the only place here that prints "null" for a missing snippet.
        return proxyState.c.m(columnInfo.snippetIndex);
    }

    @Override
    public void realmSet$snippet(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // A null string takes its own call on both paths, s() on the b path and e() on the
            // row, because the non-null calls t() and a() take the text itself; draft, blockReason
            // and name repeat this shape exactly.
            if (value == null) {
                row.b().s(columnInfo.snippetIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.snippetIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.e.e();
        // On the non-b path, null goes to e() and returns; any other string, including an empty
        // one, goes to a().
        if (value == null) {
            proxyState.c.e(columnInfo.snippetIndex);
            return;
        }
        proxyState.c.a(columnInfo.snippetIndex, value);
    }

    @Override
    public boolean realmGet$read() {
        proxyState.e.e();
        // Boolean getters read through i() instead of l(); read, me, selected and isAppOther all
        // follow this form.
        return (boolean) proxyState.c.i(columnInfo.readIndex);
    }

    @Override
    public void realmSet$read(boolean value) {
        // Boolean setters use p() on the b path and g() on the row, otherwise matching the integer
        // setters, including the silent return when f is false.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().p(columnInfo.readIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.g(columnInfo.readIndex, value);
    }

    @Override
    public boolean realmGet$me() {
        proxyState.e.e();
        return (boolean) proxyState.c.i(columnInfo.meIndex);
    }

    @Override
    public void realmSet$me(boolean value) {
        // Same boolean write as read, targeting the me column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().p(columnInfo.meIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.g(columnInfo.meIndex, value);
    }

    @Override
    public String realmGet$draft() {
        proxyState.e.e();
        return proxyState.c.m(columnInfo.draftIndex);
    }

    @Override
    public void realmSet$draft(String value) {
        // Same nullable string handling as snippet, targeting the draft column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.draftIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.draftIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.draftIndex);
            return;
        }
        proxyState.c.a(columnInfo.draftIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$blockingClient() {
        proxyState.e.e();
        // Same int cast on return as count.
        return (int) proxyState.c.l(columnInfo.blockingClientIndex);
    }

    @Override
    public void realmSet$blockingClient(int value) {
        // Same int write as count, targeting the blockingClient column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.blockingClientIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.blockingClientIndex, value);
    }

    @Override
    public String realmGet$blockReason() {
        proxyState.e.e();
        return proxyState.c.m(columnInfo.blockReasonIndex);
    }

    @Override
    public void realmSet$blockReason(String value) {
        // Same nullable string handling as snippet, targeting the blockReason column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.blockReasonIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.blockReasonIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.blockReasonIndex);
            return;
        }
        proxyState.c.a(columnInfo.blockReasonIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.e.e();
        return proxyState.c.m(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same nullable string handling as snippet, targeting the name column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.nameIndex);
            return;
        }
        proxyState.c.a(columnInfo.nameIndex, value);
    }

    @Override
    public boolean realmGet$selected() {
        proxyState.e.e();
        return (boolean) proxyState.c.i(columnInfo.selectedIndex);
    }

    @Override
    public void realmSet$selected(boolean value) {
        // Same boolean write as read, targeting the selected column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().p(columnInfo.selectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.g(columnInfo.selectedIndex, value);
    }

    @Override
    public boolean realmGet$isAppOther() {
        proxyState.e.e();
        return (boolean) proxyState.c.i(columnInfo.isAppOtherIndex);
    }

    @Override
    public void realmSet$isAppOther(boolean value) {
        // Same boolean write as read, targeting the isAppOther column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().p(columnInfo.isAppOtherIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.g(columnInfo.isAppOtherIndex, value);
    }

    /**
     * Each call builds a new ConversationColumnInfo and resolves every index from the given schema
     * again; nothing is shared between calls.
     */
    public static ConversationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConversationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Conversation for object: the object itself if it already belongs to this
     * realm file, a proxy cached earlier in the same operation, a proxy over the existing row with
     * the same id when update is true and such a row exists, or a proxy over a newly built row.
     * The cache maps source objects to proxies and is passed into
     * RecipientRealmProxy.copyOrUpdate, so one source object yields one proxy within the same call
     * tree.
     */
    public static Conversation copyOrUpdate(RealmInstance realm, ConversationColumnInfo columnInfo, Conversation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies whose state holds a realm are checked here; an unmanaged Conversation,
            // or a proxy with no realm, falls through and is copied.
            if (proxy.a().e != null) {
                final BaseRealm otherRealm = proxy.a().e;
                // Realms whose b fields differ are rejected with IllegalArgumentException before
                // any lookup or write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching canonical paths mean the object already lives in this realm file, so it
                // is returned without touching the cache or the table.
                if (otherRealm.c.canonicalPath.equals(realm.c.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // A hit means this source object was already converted earlier in the same operation, and
        // the earlier proxy is returned instead of a second row being built.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Conversation) cachedRealmObject;
        }

        Conversation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j.h(Conversation.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Searches the id column for the object's id; -1 means no row has it, and the method
            // then falls through to creating a new row even though update was requested.
            long rowIndex = table.b(pkColumnIndex, object.realmGet$id());
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // These five assignments prepare the thread's context for the constructor
                    // below; the finally block calls a() on the context whether or not
                    // construction succeeds.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new ConversationRealmProxy();
                    // Caching before the fields and recipients are copied means any nested call
                    // into this method with the same source object returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.j.h(Conversation.class);
            // The update path writes every field of the existing row through one builder, the id
            // included, with the same value that was used to find the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.m(columnInfo.idIndex, object.realmGet$id());

            // Add all common "list object reference" fields
            RealmList<Recipient> recipientsList = object.realmGet$recipients();
            // Each recipient is taken from the cache if present, otherwise copied through
            // RecipientRealmProxy.copyOrUpdate with update forced to true; a null source list is
            // written as an empty list, so updating with no recipients clears the stored links.
            if (recipientsList != null) {
                RealmList<Recipient> recipientsCopy = new RealmList<Recipient>();
                for (int i = 0; i < recipientsList.size(); i++) {
                    Recipient recipientsItem = recipientsList.get(i);
                    Recipient cacherecipients = (Recipient) cache.get(recipientsItem);
                    if (cacherecipients != null) {
                        recipientsCopy.add(cacherecipients);
                    } else {
                        realm.j.a();
                        recipientsCopy.add(RecipientRealmProxy.copyOrUpdate(realm, (RecipientRealmProxy.RecipientColumnInfo) realm.j.f.a(Recipient.class), recipientsItem, true, cache, flags));
                    }
                }
                builder.o(columnInfo.recipientsIndex, recipientsCopy);
            } else {
                builder.o(columnInfo.recipientsIndex, new RealmList<Recipient>());
            }

            // Add remaining non-"object reference" fields
            builder.h(columnInfo.countIndex, object.realmGet$count());
            builder.m(columnInfo.dateIndex, object.realmGet$date());
            builder.p(columnInfo.snippetIndex, object.realmGet$snippet());
            builder.c(columnInfo.readIndex, object.realmGet$read());
            builder.c(columnInfo.meIndex, object.realmGet$me());
            builder.p(columnInfo.draftIndex, object.realmGet$draft());
            builder.h(columnInfo.blockingClientIndex, object.realmGet$blockingClient());
            builder.p(columnInfo.blockReasonIndex, object.realmGet$blockReason());
            builder.p(columnInfo.nameIndex, object.realmGet$name());
            builder.c(columnInfo.selectedIndex, object.realmGet$selected());
            builder.c(columnInfo.isAppOtherIndex, object.realmGet$isAppOther());

            // r() is called once, after all thirteen fields have been added; the result of this
            // path is the proxy built around the found row, not anything returned by the builder.
            builder.r();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Conversation) cachedCopy;
            } else {
                Table table = realm.j.h(Conversation.class);
                // The new-row path puts only the scalar fields into the builder; recipients are
                // added after the proxy exists, through the list its realmGet$recipients returns.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.m(columnInfo.idIndex, object.realmGet$id());
                builder.h(columnInfo.countIndex, object.realmGet$count());
                builder.m(columnInfo.dateIndex, object.realmGet$date());
                builder.p(columnInfo.snippetIndex, object.realmGet$snippet());
                builder.c(columnInfo.readIndex, object.realmGet$read());
                builder.c(columnInfo.meIndex, object.realmGet$me());
                builder.p(columnInfo.draftIndex, object.realmGet$draft());
                builder.h(columnInfo.blockingClientIndex, object.realmGet$blockingClient());
                builder.p(columnInfo.blockReasonIndex, object.realmGet$blockReason());
                builder.p(columnInfo.nameIndex, object.realmGet$name());
                builder.c(columnInfo.selectedIndex, object.realmGet$selected());
                builder.c(columnInfo.isAppOtherIndex, object.realmGet$isAppOther());
                // q() hands back the new row as an UncheckedRow, which the proxy constructed below
                // wraps through the thread's context.
                UncheckedRow row = builder.q();

                // Wrap the new row in a proxy through the thread's object context.
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
                realm.j.a();
                // Here the column info comes from the realm's registry for Conversation rather
                // than from the columnInfo argument used for the builder above.
                ColumnInfo conversationInfo = realm.j.f.a(Conversation.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.a = realm;
                copyContext.b = row;
                copyContext.c = conversationInfo;
                copyContext.d = false;
                copyContext.e = excludeFields;
                ConversationRealmProxy proxyObject = new ConversationRealmProxy();
                realmObject = proxyObject;
                copyContext.a();
                // The proxy is cached before recipients are copied, so a nested call into this
                // method with the same source object returns this proxy rather than creating a
                // second row.
                cache.put(object, proxyObject);

                RealmList<Recipient> recipientsList = object.realmGet$recipients();
                if (recipientsList != null) {
                    RealmList<Recipient> recipientsRealmList = proxyObject.realmGet$recipients();
                    // The new row's list is cleared and then filled in source order; update is
                    // passed through unchanged to each Recipient copy, whereas the update path
                    // always passes true. A null source list leaves the list as the new row has
                    // it.
                    recipientsRealmList.clear();
                    for (int i = 0; i < recipientsList.size(); i++) {
                        Recipient recipientsItem = recipientsList.get(i);
                        Recipient cacherecipients = (Recipient) cache.get(recipientsItem);
                        if (cacherecipients != null) {
                            recipientsRealmList.add(cacherecipients);
                        } else {
                            realm.j.a();
                            recipientsRealmList.add(RecipientRealmProxy.copyOrUpdate(realm, (RecipientRealmProxy.RecipientColumnInfo) realm.j.f.a(Recipient.class), recipientsItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes an unmanaged Conversation straight into the table and returns its row index without
     * creating a proxy; a managed object from this same realm file returns its own row index and
     * nothing is written. The row is found by id first: when none exists a row is created with
     * that id, and when one exists Table.u receives the id before the method goes on.
     */
    public static long insert(RealmInstance realm, Conversation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().e != null && ((RealmObjectProxy) object).a().e.c.canonicalPath.equals(realm.c.canonicalPath)) {
            return ((RealmObjectProxy) object).a().c.getIndex();
        }
        Table table = realm.j.h(Conversation.class);
        long tableNativePtr = table.b;
        realm.j.a();
        ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.j.f.a(Conversation.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((ConversationRealmInterface) object).realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ConversationRealmInterface) object).realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ConversationRealmInterface) object).realmGet$id());
        } else {
            Table.u(primaryKeyValue);
        }
        // The row index is cached before recipients are inserted, so any cache.get for this object
        // during those nested inserts finds the row instead of starting another insert.
        cache.put(object, rowIndex);

        RealmList<Recipient> recipientsList = ((ConversationRealmInterface) object).realmGet$recipients();
        // Recipients are appended without clearing the row's list first; each one's row index
        // comes from the cache or from RecipientRealmProxy.insert, which gets the same cache. A
        // null list leaves the stored list untouched.
        if (recipientsList != null) {
            OsList recipientsOsList = new OsList(table.m(rowIndex), columnInfo.recipientsIndex);
            for (Recipient recipientsItem : recipientsList) {
                Long cacheItemIndexrecipients = cache.get(recipientsItem);
                if (cacheItemIndexrecipients == null) {
                    cacheItemIndexrecipients = RecipientRealmProxy.insert(realm, recipientsItem, cache);
                }
                OsList.nativeAddRow(recipientsOsList.b, cacheItemIndexrecipients);
            }
        }

        // Scalars are written with a final false flag, and null strings are skipped rather than
        // written as null, so such a column keeps whatever value the row already had.
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$date(), false);
        String realmGet$snippet = ((ConversationRealmInterface) object).realmGet$snippet();
        if (realmGet$snippet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.snippetIndex, rowIndex, realmGet$snippet, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$read(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.meIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$me(), false);
        String realmGet$draft = ((ConversationRealmInterface) object).realmGet$draft();
        if (realmGet$draft != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.blockingClientIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$blockingClient(), false);
        String realmGet$blockReason = ((ConversationRealmInterface) object).realmGet$blockReason();
        if (realmGet$blockReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockReasonIndex, rowIndex, realmGet$blockReason, false);
        }
        String realmGet$name = ((ConversationRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$selected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOtherIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$isAppOther(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once for the
     * whole batch. Objects already in the cache are skipped, so an object repeated in the
     * iterator, or inserted earlier with the same map, is written once. Every element must be a
     * Conversation or the cast throws ClassCastException.
     */
    public static void insert(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j.h(Conversation.class);
        long tableNativePtr = table.b;
        realm.j.a();
        ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.j.f.a(Conversation.class);
        long pkColumnIndex = columnInfo.idIndex;
        Conversation object = null;
        while (objects.hasNext()) {
            object = (Conversation) objects.next();
            if (!cache.containsKey(object)) {
                // A managed object from this realm file is only recorded with its own row index;
                // no column is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().e != null && ((RealmObjectProxy) object).a().e.c.canonicalPath.equals(realm.c.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).a().c.getIndex());
                    continue;
                }
                Object primaryKeyValue = ((ConversationRealmInterface) object).realmGet$id();
                // From the id lookup onward each element goes through the same steps as the
                // single-object insert, including appending recipients and skipping null strings.
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ConversationRealmInterface) object).realmGet$id());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ConversationRealmInterface) object).realmGet$id());
                } else {
                    Table.u(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<Recipient> recipientsList = ((ConversationRealmInterface) object).realmGet$recipients();
                if (recipientsList != null) {
                    OsList recipientsOsList = new OsList(table.m(rowIndex), columnInfo.recipientsIndex);
                    for (Recipient recipientsItem : recipientsList) {
                        Long cacheItemIndexrecipients = cache.get(recipientsItem);
                        if (cacheItemIndexrecipients == null) {
                            cacheItemIndexrecipients = RecipientRealmProxy.insert(realm, recipientsItem, cache);
                        }
                        OsList.nativeAddRow(recipientsOsList.b, cacheItemIndexrecipients);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$date(), false);
                String realmGet$snippet = ((ConversationRealmInterface) object).realmGet$snippet();
                if (realmGet$snippet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.snippetIndex, rowIndex, realmGet$snippet, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$read(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.meIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$me(), false);
                String realmGet$draft = ((ConversationRealmInterface) object).realmGet$draft();
                if (realmGet$draft != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.blockingClientIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$blockingClient(), false);
                String realmGet$blockReason = ((ConversationRealmInterface) object).realmGet$blockReason();
                if (realmGet$blockReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.blockReasonIndex, rowIndex, realmGet$blockReason, false);
                }
                String realmGet$name = ((ConversationRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$selected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOtherIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$isAppOther(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row is brought fully in line with the object: the
     * recipients list is rewritten and null strings are written as null instead of skipped.
     * Returns the row index, using the object's own row when it already belongs to this realm
     * file.
     */
    public static long insertOrUpdate(RealmInstance realm, Conversation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().e != null && ((RealmObjectProxy) object).a().e.c.canonicalPath.equals(realm.c.canonicalPath)) {
            return ((RealmObjectProxy) object).a().c.getIndex();
        }
        Table table = realm.j.h(Conversation.class);
        long tableNativePtr = table.b;
        realm.j.a();
        ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.j.f.a(Conversation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((ConversationRealmInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ConversationRealmInterface) object).realmGet$id());
        }
        // A missing id gets a new row; unlike insert, a found row is simply overwritten below with
        // no further check.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ConversationRealmInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        OsList recipientsOsList = new OsList(table.m(rowIndex), columnInfo.recipientsIndex);
        RealmList<Recipient> recipientsList = ((ConversationRealmInterface) object).realmGet$recipients();
        // Equal lengths overwrite each position in place; for example, 2 recipients over 2 stored
        // links rewrite links 0 and 1. Any other length clears the stored list and appends the
        // recipients, and a null source list leaves it empty.
        if (recipientsList != null && recipientsList.size() == recipientsOsList.c()) {
            int objects = recipientsList.size();
            for (int i = 0; i < objects; i++) {
                Recipient recipientsItem = recipientsList.get(i);
                Long cacheItemIndexrecipients = cache.get(recipientsItem);
                if (cacheItemIndexrecipients == null) {
                    // Recipients go through RecipientRealmProxy.insertOrUpdate with the same
                    // cache, so their own rows are updated as well as linked.
                    cacheItemIndexrecipients = RecipientRealmProxy.insertOrUpdate(realm, recipientsItem, cache);
                }
                recipientsOsList.b(i, cacheItemIndexrecipients);
            }
        } else {
            OsList.nativeRemoveAll(recipientsOsList.b);
            if (recipientsList != null) {
                for (Recipient recipientsItem : recipientsList) {
                    Long cacheItemIndexrecipients = cache.get(recipientsItem);
                    if (cacheItemIndexrecipients == null) {
                        cacheItemIndexrecipients = RecipientRealmProxy.insertOrUpdate(realm, recipientsItem, cache);
                    }
                    OsList.nativeAddRow(recipientsOsList.b, cacheItemIndexrecipients);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$date(), false);
        String realmGet$snippet = ((ConversationRealmInterface) object).realmGet$snippet();
        if (realmGet$snippet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.snippetIndex, rowIndex, realmGet$snippet, false);
        } else {
            // Writing null explicitly stops an earlier value from surviving when the object's
            // snippet is null; draft, blockReason and name below are handled the same way.
            Table.nativeSetNull(tableNativePtr, columnInfo.snippetIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$read(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.meIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$me(), false);
        String realmGet$draft = ((ConversationRealmInterface) object).realmGet$draft();
        if (realmGet$draft != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.draftIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.blockingClientIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$blockingClient(), false);
        String realmGet$blockReason = ((ConversationRealmInterface) object).realmGet$blockReason();
        if (realmGet$blockReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockReasonIndex, rowIndex, realmGet$blockReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blockReasonIndex, rowIndex, false);
        }
        String realmGet$name = ((ConversationRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$selected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOtherIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$isAppOther(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over, and managed objects from this realm file only have their row index
     * recorded.
     */
    public static void insertOrUpdate(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j.h(Conversation.class);
        long tableNativePtr = table.b;
        realm.j.a();
        ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.j.f.a(Conversation.class);
        long pkColumnIndex = columnInfo.idIndex;
        Conversation object = null;
        while (objects.hasNext()) {
            object = (Conversation) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().e != null && ((RealmObjectProxy) object).a().e.c.canonicalPath.equals(realm.c.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).a().c.getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((ConversationRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ConversationRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ConversationRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                OsList recipientsOsList = new OsList(table.m(rowIndex), columnInfo.recipientsIndex);
                RealmList<Recipient> recipientsList = ((ConversationRealmInterface) object).realmGet$recipients();
                // Same in-place versus clear-and-append choice for recipients as the single-object
                // form, and the string fields below are also written as null when empty.
                if (recipientsList != null && recipientsList.size() == recipientsOsList.c()) {
                    int size = recipientsList.size();
                    for (int i = 0; i < size; i++) {
                        Recipient recipientsItem = recipientsList.get(i);
                        Long cacheItemIndexrecipients = cache.get(recipientsItem);
                        if (cacheItemIndexrecipients == null) {
                            cacheItemIndexrecipients = RecipientRealmProxy.insertOrUpdate(realm, recipientsItem, cache);
                        }
                        recipientsOsList.b(i, cacheItemIndexrecipients);
                    }
                } else {
                    OsList.nativeRemoveAll(recipientsOsList.b);
                    if (recipientsList != null) {
                        for (Recipient recipientsItem : recipientsList) {
                            Long cacheItemIndexrecipients = cache.get(recipientsItem);
                            if (cacheItemIndexrecipients == null) {
                                cacheItemIndexrecipients = RecipientRealmProxy.insertOrUpdate(realm, recipientsItem, cache);
                            }
                            OsList.nativeAddRow(recipientsOsList.b, cacheItemIndexrecipients);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$date(), false);
                String realmGet$snippet = ((ConversationRealmInterface) object).realmGet$snippet();
                if (realmGet$snippet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.snippetIndex, rowIndex, realmGet$snippet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.snippetIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$read(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.meIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$me(), false);
                String realmGet$draft = ((ConversationRealmInterface) object).realmGet$draft();
                if (realmGet$draft != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.draftIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.blockingClientIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$blockingClient(), false);
                String realmGet$blockReason = ((ConversationRealmInterface) object).realmGet$blockReason();
                if (realmGet$blockReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.blockReasonIndex, rowIndex, realmGet$blockReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.blockReasonIndex, rowIndex, false);
                }
                String realmGet$name = ((ConversationRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$selected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOtherIndex, rowIndex, ((ConversationRealmInterface) object).realmGet$isAppOther(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Conversation from a managed one, following recipients down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth it was copied at, so
     * an object reached twice is copied once and refilled only when it is reached at a shallower
     * depth than before.
     */
    public static Conversation createDetachedCopy(Conversation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit nothing is copied and the cache is left unchanged; the method returns
        // null.
        if (currentDepth > maxDepth) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Conversation standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Conversation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is; for example,
            // cached at depth 1 and reached again at depth 2 returns at once, while reached at
            // depth 0 it is refilled and minDepth becomes 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (Conversation) cachedObject.object;
            }
            standaloneObject = (Conversation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ConversationRealmInterface standaloneObjectProxy = (ConversationRealmInterface) standaloneObject;
        ConversationRealmInterface realmSource = (ConversationRealmInterface) realmObject;
        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of recipients
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$recipients(null);
        } else {
            RealmList<Recipient> managedrecipientsList = realmSource.realmGet$recipients();
            RealmList<Recipient> standalonerecipientsList = new RealmList<Recipient>();
            // The empty list is attached before it is filled, and each slot receives whatever
            // RecipientRealmProxy.createDetachedCopy returns for that item at the next depth.
            standaloneObjectProxy.realmSet$recipients(standalonerecipientsList);
            int nextDepth = currentDepth + 1;
            int size = managedrecipientsList.size();
            for (int i = 0; i < size; i++) {
                Recipient item = RecipientRealmProxy.createDetachedCopy(managedrecipientsList.get(i), nextDepth, maxDepth, cache);
                standalonerecipientsList.add(item);
            }
        }

        // Scalar fields are copied at every depth, including the depth limit, so only the
        // recipients are affected by maxDepth.
        standaloneObjectProxy.realmSet$count(realmSource.realmGet$count());
        standaloneObjectProxy.realmSet$date(realmSource.realmGet$date());
        standaloneObjectProxy.realmSet$snippet(realmSource.realmGet$snippet());
        standaloneObjectProxy.realmSet$read(realmSource.realmGet$read());
        standaloneObjectProxy.realmSet$me(realmSource.realmGet$me());
        standaloneObjectProxy.realmSet$draft(realmSource.realmGet$draft());
        standaloneObjectProxy.realmSet$blockingClient(realmSource.realmGet$blockingClient());
        standaloneObjectProxy.realmSet$blockReason(realmSource.realmGet$blockReason());
        standaloneObjectProxy.realmSet$name(realmSource.realmGet$name());
        standaloneObjectProxy.realmSet$selected(realmSource.realmGet$selected());
        standaloneObjectProxy.realmSet$isAppOther(realmSource.realmGet$isAppOther());

        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Objects that fail RealmObject.isValid get a fixed text without any column being read.
        // Otherwise the result has the form Conversation =
        // proxy[{id:7},{recipients:RealmList<Recipient>[2]},...] with recipients shown only by
        // count.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Conversation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipients:");
        stringBuilder.append("RealmList<Recipient>[").append(realmGet$recipients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{snippet:");
        // Null strings print as the word null here and for draft, blockReason and name, so an
        // empty string and a null show differently.
        stringBuilder.append(realmGet$snippet() != null ? realmGet$snippet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(realmGet$read());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{me:");
        stringBuilder.append(realmGet$me());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{draft:");
        stringBuilder.append(realmGet$draft() != null ? realmGet$draft() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockingClient:");
        stringBuilder.append(realmGet$blockingClient());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockReason:");
        stringBuilder.append(realmGet$blockReason() != null ? realmGet$blockReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAppOther:");
        stringBuilder.append(realmGet$isAppOther());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state backing this object.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes only where the row lives, combining the realm file path, the table name and the
        // row index with the 17/31 scheme; equals compares the same three values, so the two stay
        // consistent, and changing a field value never changes the hash.
        String realmName = proxyState.e.c.canonicalPath;
        String tableName = proxyState.c.b().k();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded by XORing its high and low 32 bits; row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point to the same row index in the same table of the
        // same realm file; field values are never compared.
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is compared, not tested with instanceof, so a plain Conversation with
        // identical values is never equal to a proxy.
        if (ConversationRealmProxy.class != o.getClass()) return false;
        ConversationRealmProxy aConversation = (ConversationRealmProxy) o;

        String path = proxyState.e.c.canonicalPath;
        String otherPath = aConversation.proxyState.e.c.canonicalPath;
        // A null path counts as equal only to another null path; the table names below follow the
        // same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().k();
        String otherTableName = aConversation.proxyState.c.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getIndex() != aConversation.proxyState.c.getIndex()) return false;

        return true;
    }

}
