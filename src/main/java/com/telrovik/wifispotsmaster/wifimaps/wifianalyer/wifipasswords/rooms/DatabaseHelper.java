package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import android.content.Context;

import dao.MajorDao;
import l1.y;

/**
 * Holds one database instance per process, stored in the file "dataDb".
 */
public abstract class DatabaseHelper extends y
{

    public static DatabaseHelper instance;


    /**
     * Synchronized so concurrent first calls cannot build two instances.
     */
    public static synchronized DatabaseHelper getDatabase(Context context)
    {
        if (instance == null)
        {
            y.a_2 builder = new y.a_2<>(context, DatabaseHelper.class, "dataDb");
            builder.i = false;
            builder.j = true;
            builder.h = true;
            instance = (DatabaseHelper) builder.b();
        }
        return instance;
    }

    public abstract MajorDao getMajorDao();

}
