/*
 * Converts an ArrayList of SpotsModel to JSON text and back with Gson. Each call builds its own
 * Gson instance, so the two methods share no state.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

@Keep
public class WifiSpotsConverter
{

    public static String storedStringToMyObjects(ArrayList<SpotsModel> data)
    {
        Gson gson = new Gson();
        // A null list is written as the JSON literal null rather than an empty string, so reading
        // that text back gives null.
        if (data == null)
        {
            StringWriter writer = new StringWriter();
            try
            {
                if (false)
                {
                    throw (IOException) null;
                }
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            }
            catch (IOException e)
            {
                throw new JsonIOException(e);
            }
            return writer.toString();
        }
        else
        {
            // The runtime class carries no element type, so Gson writes each element by its own
            // class. For example, a list holding SpotsModel("high", "54") becomes
            // [{"strength":"high","speed":"54"}].
            Class<?> listType = data.getClass();

            StringWriter writer = new StringWriter();
            try
            {
                if (false)
                {
                    throw (IOException) null;
                }
                gson.toJson(data, listType, gson.newJsonWriter(writer));
            }
            catch (IOException e)
            {
                throw new JsonIOException(e);
            }
            return writer.toString();
        }
    }

    public static ArrayList<SpotsModel> getObjectFromString(String data)
    {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the full generic type, so elements come back
        // as SpotsModel objects rather than generic maps.
        Type listType = new TypeToken<ArrayList<SpotsModel>>()
        {
        }.getType();
        // A null input returns null instead of an empty list, so callers must handle null.
        return gson.fromJson(data, listType);
    }
}
