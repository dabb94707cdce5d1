package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import androidx.annotation.Keep;

import hd.h_2;
import hd.m_2;
import hd.n_2;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import od.a_2;

@Keep
public class WifiSpotsConverter
{

    /**
     * A null list takes its own path and is written through n_2.p instead of being serialised by
     * type.
     */
    public static String storedStringToMyObjects(ArrayList<SpotsModel> data)
    {
        h_2 gson = new h_2();
        if (data == null)
        {
            StringWriter writer = new StringWriter();
            try
            {
                if (false)
                {
                    throw (IOException) null;
                }
                gson.f(n_2.p, gson.e(writer));
            }
            catch (IOException e)
            {
                // The IOException is rethrown wrapped in m_2, so callers need not declare it.
                throw new m_2(e);
            }
            return writer.toString();
        }
        else
        {
            // The runtime class is used, so only ArrayList itself is known, not its element type.
            Class<?> listType = data.getClass();

            StringWriter writer = new StringWriter();
            try
            {
                if (false)
                {
                    throw (IOException) null;
                }
                gson.g(data, listType, gson.e(writer));
            }
            catch (IOException e)
            {
                throw new m_2(e);
            }
            return writer.toString();
        }
    }

    public static ArrayList<SpotsModel> getObjectFromString(String data)
    {
        h_2 gson = new h_2();
        // The anonymous subclass keeps ArrayList<SpotsModel> available at runtime despite erasure,
        // so elements come back as SpotsModel.
        Type listType = new a_2<ArrayList<SpotsModel>>()
        {
        }.b;
        return gson.b(data, new a_2<>(listType));
    }
}
