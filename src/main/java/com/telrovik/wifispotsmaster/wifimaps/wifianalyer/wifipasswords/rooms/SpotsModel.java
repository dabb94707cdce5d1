/*
 * Pair of strength and speed strings with no setters, which WifiSpotsConverter turns into JSON and
 * back. @Keep keeps code shrinking from removing or renaming the class, which Gson's field-name
 * mapping relies on.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class SpotsModel
{

    private String strength;

    private String speed;


    public SpotsModel(String strength, String speed)
    {
        this.strength = strength;
        this.speed = speed;
    }


    public String getStrength()
    {
        return strength;
    }


    public String getSpeed()
    {
        return speed;
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        SpotsModel spotsModel = (SpotsModel) o;
        // Both strings are compared by value.
        return strength.equals(spotsModel.strength) && speed.equals(spotsModel.speed);
    }


    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(
                strength,
                speed
        );
    }

}
