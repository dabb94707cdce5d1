package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import dao.MajorDao;
import dao.MajorDao_Impl;
import l1.i_2;
import l1.p;
import l1.z_2;

public final class DatabaseHelper_Impl extends DatabaseHelper
{

    /**
     * Volatile so the unlocked read in getMajorDao sees a fully built instance or null.
     */
    public volatile MajorDao_Impl majorDao;

    @Override
    public final p1.b_2 e(i_2 configuration)
    {
        z_2 _openCallback
                = new z_2(configuration, new z_2.a_2(1)
        {
            @Override
            public final void a(q1.a_2 _db)
            {
                // Table and column names must match what g checks below, or validation fails on
                // open.
                _db.r("CREATE TABLE IF NOT EXISTS `MajorModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ip` TEXT, `time` TEXT, `spots` TEXT)");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed at the end of this callback.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d31eb1fc026e5d7872618dea2858fde')");
            }

            @Override
            public final void b(q1.a_2 _db)
            {
                // Drops all rows. The table is rebuilt only through a.
                _db.r("DROP TABLE IF EXISTS `MajorModel`");
                if (DatabaseHelper_Impl.this.g != null)
                {
                    for (int _i = 0, _size = DatabaseHelper_Impl.this.g.size(); _i < _size; _i++)
                    {
                        DatabaseHelper_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void e()
            {
            }

            @Override
            public final void c()
            {
                if (DatabaseHelper_Impl.this.g != null)
                {
                    for (int _i = 0, _size = DatabaseHelper_Impl.this.g.size(); _i < _size; _i++)
                    {
                        DatabaseHelper_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(q1.a_2 _db)
            {
                // The open database is stored before h and the callbacks run, so they can use it.
                DatabaseHelper_Impl.this.a = _db;
                DatabaseHelper_Impl.this.h(_db);
                if (DatabaseHelper_Impl.this.g != null)
                {
                    for (int _i = 0, _size = DatabaseHelper_Impl.this.g.size(); _i < _size; _i++)
                    {
                        DatabaseHelper_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void f(q1.a_2 _db)
            {
                n1.c_2.a(_db);
            }

            // Compares the live MajorModel table with the expected five columns: id is an INTEGER
            // primary key, the other four are TEXT. There are no foreign keys or indices.
            @Override
            public final z_2.b_2 g(q1.a_2 _db)
            {
                final HashMap<String, n1.d_2.a_2> _columnsMajorModel = new HashMap<String, n1.d_2.a_2>(5);
                _columnsMajorModel.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsMajorModel.put("name", new n1.d_2.a_2(0, 1, "name", "TEXT", null, false));
                _columnsMajorModel.put("ip", new n1.d_2.a_2(0, 1, "ip", "TEXT", null, false));
                _columnsMajorModel.put("time", new n1.d_2.a_2(0, 1, "time", "TEXT", null, false));
                _columnsMajorModel.put("spots", new n1.d_2.a_2(0, 1, "spots", "TEXT", null, false));
                final HashSet _foreignKeysMajorModel = new HashSet(0);
                final HashSet _indicesMajorModel = new HashSet(0);
                final n1.d_2 _infoMajorModel = new n1.d_2("MajorModel", _columnsMajorModel, _foreignKeysMajorModel, _indicesMajorModel);
                final n1.d_2 _existingMajorModel = n1.d_2.a(_db, "MajorModel");
                // On a mismatch the result carries both the expected and the found table shapes,
                // so the differing column can be read off.
                if (!_infoMajorModel.equals(_existingMajorModel))
                {
                    return new z_2.b_2("MajorModel(com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel).\n"
                            + " Expected:\n" + _infoMajorModel + "\n"
                            + " Found:\n" + _existingMajorModel, false);
                }
                return new z_2.b_2(null, true);
            }
        }, "3d31eb1fc026e5d7872618dea2858fde", "aed2ccf4cda1473df90655f898a290bb");
        final Context context = configuration.b;
        final String name = configuration.c;
        // Checked after the callback is built but before any file is opened, so a null context
        // never reaches the open helper.
        if (context == null)
        {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final p1.b_2.b_3 _sqliteConfig = new p1.b_2.b_3(context, name, _openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public final p d()
    {
        // No shadow tables or views; MajorModel is the only table passed on.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new p(this, _shadowTablesMap, _viewTables, "MajorModel");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> f()
    {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // MajorDao is registered with an empty list of type converters.
        _typeConvertersMap.put(MajorDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MajorDao getMajorDao()
    {
        if (majorDao != null)
        {
            return majorDao;
        }
        else
        {
            // Double-checked lock: at most one MajorDao_Impl is ever created per database
            // instance.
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
