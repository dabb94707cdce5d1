/*
 * Holds one process-wide Room database stored as dataDb and hands out its MajorDao. Callers go
 * through getDatabase, which builds the database on its first call and returns the same instance
 * afterwards.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import android.content.Context;

import dao.MajorDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class DatabaseHelper extends RoomDatabase
{

    public static DatabaseHelper instance;


    public static synchronized DatabaseHelper getDatabase(Context context)
    {
        if (instance == null)
        {
            RoomDatabase.Builder<DatabaseHelper> builder = Room.databaseBuilder(context, DatabaseHelper.class, "dataDb");
            // A stored database whose schema version differs is wiped and recreated instead of
            // failing for lack of a migration.
            builder.fallbackToDestructiveMigration();
            // Without this, queries issued on the main thread would throw.
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }

    public abstract MajorDao getMajorDao();

}
