/*
 * Declares the Room database over the four record tables at schema version 1, with one abstract
 * accessor per DAO that AppDatabase_Impl fills in.
 */
package com.lanletor.srienda2025;

import androidx.room.RoomDatabase;

import androidx.room.Database;

import app.listeners2.CategoryDao;
import app.listeners2.CategoryRecord;
import app.listeners2.ScheduleDao;
import app.listeners2.ScheduleRecord;
import app.listeners2.TaskDao;
import app.listeners2.TaskRecord;
import app.listeners2.UserDao;
import app.listeners2.UserRecord;

/**
 * The local database "enda_app_db": users, tasks, categories and schedules waiting to be uploaded.
 * Repository builds the single instance and keeps it in instance.
 */
@Database(entities = {UserRecord.class, TaskRecord.class, CategoryRecord.class, ScheduleRecord.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    // Marked volatile so a thread reading instance after another thread stored it sees the
    // finished reference, not a stale null.
    public static volatile AppDatabase instance;

    public abstract UserDao userDao();

    public abstract CategoryDao categoryDao();

    public abstract ScheduleDao scheduleDao();

    public abstract TaskDao taskDao();
}
