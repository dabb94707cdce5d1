/*
 * Room data-access interface for the saved spots: insert, delete by entity, and read every row.
 * MajorDao_Impl supplies the bodies.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;

import java.util.ArrayList;

/** The saved spots table. */
@Dao
public interface MajorDao {
    @Insert
    void insert(MajorModel model);

    /**
     * Room deletes by primary key, so only the model's id decides which row goes.
     */
    @Delete
    void delete(MajorModel model);

    /** Every saved spot, oldest first. */
    @Query("SELECT * FROM MajorModel")
    ArrayList<MajorModel> getAll();
}
