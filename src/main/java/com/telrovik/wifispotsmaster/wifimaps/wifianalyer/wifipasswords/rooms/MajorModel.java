package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * One saved spot: its "ssid---place" name, the address it was taken at, the time, and the signal
 * readings, stored as text through WifiSpotsConverter.
 */
@Entity
public class MajorModel
{

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private String ip;

    private String time;

    private ArrayList<SpotsModel> spots;


    public MajorModel(String name, String ip, String time, ArrayList<SpotsModel> spots)
    {
        this.name = name;
        this.ip = ip;
        this.time = time;
        this.spots = spots;
    }


    public int getId()
    {
        return id;
    }


    public void setId(int id)
    {
        this.id = id;
    }


    public String getName()
    {
        return name;
    }


    public String getIp()
    {
        return ip;
    }


    public String getTime()
    {
        return time;
    }


    public ArrayList<SpotsModel> getSpots()
    {
        return spots;
    }

}
