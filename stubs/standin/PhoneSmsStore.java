/*
 * Stand-in for the phone's SMS store, the system's Telephony provider (authorities "sms" and
 * "mms-sms"), which Robolectric does not have. Like the real one it keeps its rows in SQLite
 * (mmssms.db): messages (content://sms, content://sms/inbox, /sent, /outbox...), the threads they
 * belong to (content://mms-sms/conversations, Telephony.Threads, with count, date and snippet kept
 * up to date), the thread of a set of recipients (content://mms-sms/threadID?recipient=..., which
 * Telephony.Threads.getOrCreateThreadId asks) and the recipients' canonical addresses
 * (content://mms-sms/canonical-addresses). stubs/AndroidManifest.xml declares it for the run
 * (tools/android-res.sh adds it to the manifest Robolectric runs), never the app's manifest: on a
 * phone the system's provider holds these authorities.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneSmsStore extends ContentProvider {
    private static final int SMS = 1, SMS_BOX = 2, SMS_ID = 3, CONVERSATIONS = 4, CONVERSATION = 5, THREAD_ID = 6, CANONICAL = 7;
    private static final List<String> BOXES = List.of("all", "inbox", "sent", "draft", "outbox", "failed", "queued");
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("sms", null, SMS);
        MATCHER.addURI("sms", "#", SMS_ID);
        MATCHER.addURI("sms", "*", SMS_BOX);
        MATCHER.addURI("mms-sms", "conversations", CONVERSATIONS);
        MATCHER.addURI("mms-sms", "conversations/#", CONVERSATION);
        MATCHER.addURI("mms-sms", "threadID", THREAD_ID);
        MATCHER.addURI("mms-sms", "canonical-addresses", CANONICAL);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "mmssms.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT, person INTEGER,"
                        + " date INTEGER, date_sent INTEGER DEFAULT 0, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0,"
                        + " status INTEGER DEFAULT -1, type INTEGER, subject TEXT, body TEXT, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER DEFAULT 0,"
                        + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, read INTEGER DEFAULT 1)");
                db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        switch (MATCHER.match(uri)) {
            case SMS:
                return db.query("sms", projection, selection, args, null, null, sortOrder);
            case SMS_BOX:
            case SMS_ID:
            case CONVERSATION:
                String[] filter = filter(uri);
                return db.query("sms", projection, and(filter[0], selection), prepend(filter[1], args), null, null, sortOrder);
            case CONVERSATIONS:
                return db.query("threads", projection, selection, args, null, null, sortOrder);
            case CANONICAL:
                return db.query("canonical_addresses", projection, selection, args, null, null, sortOrder);
            case THREAD_ID:
                MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
                cursor.addRow(new Object[]{threadOf(db, uri.getQueryParameters("recipient"))});
                return cursor;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    /**
     * A message goes to the box its URL names (content://sms alone: the values' type, else the
     * inbox), dated now unless given, in the thread of its address.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        if (match != SMS && match != SMS_BOX) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues(values);
        if (match == SMS_BOX) {
            row.put("type", BOXES.indexOf(uri.getLastPathSegment()));
        } else if (!row.containsKey("type")) {
            row.put("type", 1);
        }
        if (!row.containsKey("date")) {
            row.put("date", System.currentTimeMillis());
        }
        if (!row.containsKey("thread_id")) {
            row.put("thread_id", threadOf(db, Collections.singletonList(row.getAsString("address"))));
        }
        long id = db.insert("sms", null, row);
        refreshThread(db, row.getAsLong("thread_id"));
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(Uri.parse("content://sms"), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        int match = MATCHER.match(uri);
        if (match != SMS && match != SMS_ID) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        String[] filter = match == SMS ? new String[2] : filter(uri);
        int count = helper.getWritableDatabase().update("sms", values, and(filter[0], selection), prepend(filter[1], args));
        refreshThreads();
        return count;
    }

    /**
     * content://mms-sms/conversations/N deletes the thread with its messages; the sms URLs delete
     * messages, and a thread left empty goes too.
     */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int match = MATCHER.match(uri);
        if (match != SMS && match != SMS_ID && match != SMS_BOX && match != CONVERSATION) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] filter = match == SMS ? new String[2] : filter(uri);
        int count = db.delete("sms", and(filter[0], selection), prepend(filter[1], args));
        refreshThreads();
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The selection and its argument that a message URL implies: a box, a message id or a thread.
     */
    private static String[] filter(Uri uri) {
        switch (MATCHER.match(uri)) {
            case SMS_BOX:
                String box = uri.getLastPathSegment();
                return box.equals("all") ? new String[2] : new String[]{"type = ?", String.valueOf(BOXES.indexOf(box))};
            case SMS_ID:
                return new String[]{"_id = ?", uri.getLastPathSegment()};
            default:
                return new String[]{"thread_id = ?", uri.getLastPathSegment()};
        }
    }

    private static String and(String first, String second) {
        if (TextUtils.isEmpty(first)) return second;
        return TextUtils.isEmpty(second) ? first : "(" + first + ") AND (" + second + ")";
    }

    private static String[] prepend(String arg, String[] args) {
        if (arg == null) return args;
        return args == null ? new String[]{arg} : DatabaseUtils.appendSelectionArgs(new String[]{arg}, args);
    }

    /**
     * The thread of exactly these recipients, made (with their canonical addresses) when there is
     * none yet; its recipient_ids are the canonical ids, space-separated, in ascending order.
     */
    private static long threadOf(SQLiteDatabase db, List<String> addresses) {
        List<Long> ids = new ArrayList<>();
        for (String address : addresses) {
            long id = idOf(db, "canonical_addresses", "address", address);
            if (id == -1) {
                ContentValues values = new ContentValues();
                values.put("address", address);
                id = db.insert("canonical_addresses", null, values);
            }
            ids.add(id);
        }
        Collections.sort(ids);
        String recipientIds = TextUtils.join(" ", ids);
        long thread = idOf(db, "threads", "recipient_ids", recipientIds);
        if (thread == -1) {
            ContentValues values = new ContentValues();
            values.put("recipient_ids", recipientIds);
            values.put("date", System.currentTimeMillis());
            thread = db.insert("threads", null, values);
        }
        return thread;
    }

    private static long idOf(SQLiteDatabase db, String table, String column, String value) {
        try (Cursor c = db.query(table, new String[]{"_id"}, column + " = ?", new String[]{value}, null, null, null)) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /**
     * Brings a thread's count, date, snippet and read flag up to its newest message.
     */
    private static void refreshThread(SQLiteDatabase db, long thread) {
        String[] arg = {String.valueOf(thread)};
        try (Cursor c = db.query("sms", new String[]{"date", "body", "read"}, "thread_id = ?", arg, null, null, "date DESC")) {
            if (c.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("message_count", c.getCount());
                values.put("date", c.getLong(0));
                values.put("snippet", c.getString(1));
                values.put("read", c.getInt(2));
                db.update("threads", values, "_id = ?", arg);
            }
        }
    }

    /**
     * After messages change: every thread brought up to date, and those without messages deleted.
     */
    private void refreshThreads() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("threads", "_id NOT IN (SELECT thread_id FROM sms)", null);
        try (Cursor c = db.query("threads", new String[]{"_id"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                refreshThread(db, c.getLong(0));
            }
        }
    }
}
