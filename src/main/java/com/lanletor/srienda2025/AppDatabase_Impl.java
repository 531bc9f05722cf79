/*
 * Backs AppDatabase with SQLite: createOpenHelper returns a helper that runs CREATE_TABLES on a
 * new file and, on a version change, drops every table and creates it again. Each DAO accessor
 * builds its DAO once under a lock on this database and returns the same object on every later
 * call, so the four DAO fields are the state shared between threads.
 */
package com.lanletor.srienda2025;

import androidx.room.RoomDatabase;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.listeners2.CategoryDao;
import app.listeners2.ScheduleDao;
import app.listeners2.TaskDao;
import app.listeners2.UserDao;

/**
 * Generated-style implementation of AppDatabase: the table definitions of the four records and
 * one DAO of each kind, created on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Passed to the helper as the schema version; raising it makes onUpgrade run on existing
     * files, which erases every stored row because it only drops and recreates.
     */
    public static final int VERSION = 1;
    /**
     * Every statement uses IF NOT EXISTS, so running it over an existing table does nothing;
     * localId is assigned by SQLite, and the NOT NULL integer columns need a value on every
     * insert.
     */
    public static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `users` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `email` TEXT, `isSynced` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `task` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT, `userId` TEXT, `deadlineAt` INTEGER NOT NULL, `task` TEXT, `taskDesc` TEXT, `taskStat` TEXT, `isSynced` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `category` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `userId` TEXT, `name` TEXT, `isSynced` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `schedule` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleId` TEXT, `userId` TEXT, `category` TEXT, `createdAt` INTEGER NOT NULL, `date` TEXT, `endTime` TEXT, `location` TEXT, `person` TEXT, `reminderOffset` INTEGER NOT NULL, `reminderOn` INTEGER NOT NULL, `repeatType` TEXT, `startTime` TEXT, `title` TEXT, `isSynced` INTEGER NOT NULL)"
    };
    /**
     * The names must match CREATE_TABLES, since a table left behind by an upgrade would make its
     * IF NOT EXISTS create be skipped and keep the old columns.
     */
    public static final String[] DROP_TABLES = {
        "DROP TABLE IF EXISTS `users`",
        "DROP TABLE IF EXISTS `task`",
        "DROP TABLE IF EXISTS `category`",
        "DROP TABLE IF EXISTS `schedule`"
    };

    public volatile UserDao userDao;
    public volatile CategoryDao categoryDao;
    public volatile ScheduleDao scheduleDao;
    public volatile TaskDao taskDao;

    @Override
    public SQLiteOpenHelper createOpenHelper(RoomDatabase.Builder configuration) {
        return new SQLiteOpenHelper(configuration.context, configuration.name, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (String sql : DROP_TABLES) {
                    db.execSQL(sql);
                }
                // Recreating right after the drops leaves the file at the current schema with
                // empty tables.
                onCreate(db);
            }
        };
    }

    @Override
    public UserDao userDao() {
        // The unlocked check keeps later calls free of locking; the second check inside the lock
        // stops two threads that both saw null from building two DAOs.
        if (this.userDao == null) {
            synchronized (this) {
                if (this.userDao == null) {
                    this.userDao = new UserDao(this);
                }
            }
        }
        return this.userDao;
    }

    @Override
    public CategoryDao categoryDao() {
        if (this.categoryDao == null) {
            synchronized (this) {
                if (this.categoryDao == null) {
                    this.categoryDao = new CategoryDao(this);
                }
            }
        }
        return this.categoryDao;
    }

    @Override
    public ScheduleDao scheduleDao() {
        if (this.scheduleDao == null) {
            synchronized (this) {
                if (this.scheduleDao == null) {
                    this.scheduleDao = new ScheduleDao(this);
                }
            }
        }
        return this.scheduleDao;
    }

    @Override
    public TaskDao taskDao() {
        if (this.taskDao == null) {
            synchronized (this) {
                if (this.taskDao == null) {
                    this.taskDao = new TaskDao(this);
                }
            }
        }
        return this.taskDao;
    }
}
