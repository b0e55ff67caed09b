/*
 * Room database named comemeet, version 2, holding one table of IntimacyEntity rows and reached
 * through the lazily built singleton from getInstance.
 */
package com.evsato.lib_common.manager;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evsato.lib_common.entity.IntimacyEntity;

import intimacy.IntimacyDao;

/**
 * Room 数据库实例，全局单例。
 */
@Database(entities = {IntimacyEntity.class}, version = 2)
public abstract class DbDatabase extends RoomDatabase {

    public abstract IntimacyDao intimacyDao();

    private static volatile DbDatabase sInstance;

    private static DbDatabase buildDatabase(Context context) {
        return Room.databaseBuilder(context, DbDatabase.class, "comemeet")
                .addMigrations(MIGRATION_1_2)
                .build();
    }

    // Being synchronized, this builds the database once; only the first caller's Context is passed
    // to Room, and later contexts are ignored.
    public static synchronized DbDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = buildDatabase(context);
        }
        return sInstance;
    }

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT 0 lets rows that already exist satisfy NOT NULL when version 1 data is
            // upgraded to version 2.
            database.execSQL("alter table intimacy add column end_time INTEGER NOT NULL DEFAULT 0");
        }
    };
}
