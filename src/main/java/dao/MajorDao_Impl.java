/*
 * Implements MajorDao over Room's runtime classes. The constructor builds two statement adapters
 * once, one for insert and one for delete, and each binds a MajorModel. Each write runs in a
 * transaction that is marked successful only after the statement completes, so a thrown error
 * rolls it back. getAll runs a plain query, maps each cursor row back to a MajorModel and turns
 * the spots text into a list through WifiSpotsConverter. Every call first asserts that it is not
 * inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.SpotsModel;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.WifiSpotsConverter;

import java.util.ArrayList;

/** MajorDao as Room 2.3.0 generates it (written by hand: no annotation processor runs). */
public final class MajorDao_Impl implements MajorDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MajorModel> __insertionAdapterOfMajorModel;

    private final EntityDeletionOrUpdateAdapter<MajorModel> __deletionAdapterOfMajorModel;

    public MajorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMajorModel = new EntityInsertionAdapter<MajorModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next key; a model
                // that was never saved has id 0. A nonzero id is inserted as given, and OR ABORT
                // fails the insert if that id already exists.
                return "INSERT OR ABORT INTO `MajorModel` (`id`,`name`,`ip`,`time`,`spots`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MajorModel value) {
                // The raw id is bound here and the nullif above handles it; a new MajorModel has
                // id 0 because its constructor never sets the field.
                stmt.bindLong(1, value.getId());
                bindText(stmt, 2, value.getName());
                bindText(stmt, 3, value.getIp());
                bindText(stmt, 4, value.getTime());
                // The spot list is stored as one text column, produced by
                // WifiSpotsConverter.storedStringToMyObjects; getAll turns it back with
                // getObjectFromString.
                bindText(stmt, 5, WifiSpotsConverter.storedStringToMyObjects(value.getSpots()));
            }
        };
        this.__deletionAdapterOfMajorModel = new EntityDeletionOrUpdateAdapter<MajorModel>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only. A model read back through getAll carries its id and
                // so removes its row; a model still at id 0 matches no generated row.
                return "DELETE FROM `MajorModel` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MajorModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    /**
     * bindString does not accept null, so a null goes through bindNull and reaches the column as
     * SQL NULL.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(final MajorModel model) {
        // Room throws here if the thread is inside a suspending transaction, where a blocking call
        // like this one could deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMajorModel.insert(model);
            // The transaction is marked successful only after insert returns; if insert throws,
            // endTransaction in the finally rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MajorModel model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A model with no matching row is not an error; the affected-row count handle returns
            // is discarded.
            __deletionAdapterOfMajorModel.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ArrayList<MajorModel> getAll() {
        // There are no placeholders, so zero arguments. acquire takes the statement from a shared
        // pool, which is why release in the finally is needed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MajorModel", 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column indexes are looked up once by name before the loop; a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "spots");
            // The list is sized from the row count, so it does not grow inside the loop. An empty
            // table gives an empty list, never null.
            final ArrayList<MajorModel> _result = new ArrayList<MajorModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ArrayList<SpotsModel> _tmpSpots = WifiSpotsConverter.getObjectFromString(_cursor.getString(_cursorIndexOfSpots));
                final MajorModel _item = new MajorModel(_cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfIp), _cursor.getString(_cursorIndexOfTime), _tmpSpots);
                // id is not a constructor parameter, so it is set afterwards; without it, a model
                // read here could not be deleted.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
