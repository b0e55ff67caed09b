package intimacy;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evsato.lib_common.entity.IntimacyEntity;

/**
 * Reads and writes rows of the local "intimacy" table, one row per (user, self) pair.
 */
@Dao
public interface IntimacyDao {

    /** Saves the row, replacing the stored one of the same pair; returns its row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(IntimacyEntity entity);

    /** The stored row of this pair, or null. */
    @Query("select * from intimacy where user_id = :userId and self_id = :selfId limit 1")
    IntimacyEntity query(String userId, String selfId);

    @Update
    int update(IntimacyEntity entity);
}
