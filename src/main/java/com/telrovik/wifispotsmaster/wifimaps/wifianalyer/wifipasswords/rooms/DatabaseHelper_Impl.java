/*
 * Concrete DatabaseHelper that defines the single MajorModel table, with an autoincrement id and
 * nullable name, ip, time and spots text columns. On open it checks that the stored table still
 * matches that layout, and it creates the MajorDao lazily. createOpenHelper wires a RoomOpenHelper
 * delegate whose hooks create or drop the table and forward create, open and destructive-migration
 * events to any registered callbacks. The identity hash written to room_master_table is compared
 * on later opens to detect schema changes. createInvalidationTracker watches MajorModel so
 * observers learn of writes, and clearAllTables empties it.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import dao.MajorDao;
import dao.MajorDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseHelper_Impl extends DatabaseHelper
{

    /**
     * Volatile so that the unlocked first read in getMajorDao sees a fully built instance
     * published by another thread.
     */
    public volatile MajorDao_Impl majorDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
    {
        // Schema version 1: a stored database with another version triggers migration, which the
        // destructive fallback in getDatabase turns into dropAllTables followed by
        // createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback
                = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1)
        {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db)
            {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MajorModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ip` TEXT, `time` TEXT, `spots` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash so later opens can compare it with the expected hash
                // passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d31eb1fc026e5d7872618dea2858fde')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db)
            {
                _db.execSQL("DROP TABLE IF EXISTS `MajorModel`");
                // The callback list may be null when none were added to the builder, hence the
                // check before each loop.
                if (DatabaseHelper_Impl.this.mCallbacks != null)
                {
                    for (int _i = 0, _size = DatabaseHelper_Impl.this.mCallbacks.size(); _i < _size; _i++)
                    {
                        DatabaseHelper_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db)
            {
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db)
            {
                if (DatabaseHelper_Impl.this.mCallbacks != null)
                {
                    for (int _i = 0, _size = DatabaseHelper_Impl.this.mCallbacks.size(); _i < _size; _i++)
                    {
                        DatabaseHelper_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db)
            {
                // The opened handle is kept before the tracker is initialised, because the tracker
                // and later queries work through it.
                DatabaseHelper_Impl.this.mDatabase = _db;
                DatabaseHelper_Impl.this.internalInitInvalidationTracker(_db);
                if (DatabaseHelper_Impl.this.mCallbacks != null)
                {
                    for (int _i = 0, _size = DatabaseHelper_Impl.this.mCallbacks.size(); _i < _size; _i++)
                    {
                        DatabaseHelper_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db)
            {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db)
            {
                // Expected layout: id is the only primary-key column (position 1) and is not null,
                // while the other four are nullable text with no default.
                final HashMap<String, TableInfo.Column> _columnsMajorModel = new HashMap<String, TableInfo.Column>(5);
                _columnsMajorModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMajorModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMajorModel.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMajorModel.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMajorModel.put("spots", new TableInfo.Column("spots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysMajorModel = new HashSet(0);
                final HashSet _indicesMajorModel = new HashSet(0);
                final TableInfo _infoMajorModel = new TableInfo("MajorModel", _columnsMajorModel, _foreignKeysMajorModel, _indicesMajorModel);
                final TableInfo _existingMajorModel = TableInfo.read(_db, "MajorModel");
                // Any difference in columns, types, nullability or key position fails validation,
                // and the message prints both layouts so the mismatch can be read from the
                // resulting error.
                if (!_infoMajorModel.equals(_existingMajorModel))
                {
                    return new RoomOpenHelper.ValidationResult(false, "MajorModel(com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel).\n"
                            + " Expected:\n" + _infoMajorModel + "\n"
                            + " Found:\n" + _existingMajorModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3d31eb1fc026e5d7872618dea2858fde", "aed2ccf4cda1473df90655f898a290bb");
        final Context context = configuration.context;
        final String name = configuration.name;
        // Building the SQLite configuration needs a context, so a missing one is rejected up
        // front.
        if (context == null)
        {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker()
    {
        // There are no shadow tables or views, so both maps stay empty and only MajorModel is
        // tracked.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MajorModel");
    }

    @Override
    public final void clearAllTables()
    {
        // Throws on the main thread unless the database was built to allow main-thread queries,
        // which getDatabase does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try
        {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `MajorModel`");
            super.setTransactionSuccessful();
        }
        finally
        {
            super.endTransaction();
            // The checkpoint flushes the write-ahead log, and VACUUM runs only when no outer
            // transaction is still open, since SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction())
            {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
    {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // MajorDao is registered with an empty converter list, so no type converter instances are
        // required for it.
        _typeConvertersMap.put(MajorDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MajorDao getMajorDao()
    {
        // The fast path skips the lock once the DAO exists, and the re-check inside the lock keeps
        // two racing threads from each creating a MajorDao_Impl.
        if (majorDao != null)
        {
            return majorDao;
        }
        else
        {
            synchronized (this)
            {
                if (majorDao == null)
                {
                    majorDao = new MajorDao_Impl(this);
                }
                return majorDao;
            }
        }
    }
}
