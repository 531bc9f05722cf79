package com.lanletor.srienda2025;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.listeners2.Repository;
import app.listeners2.SyncTask;

public class SyncWorker extends Worker {
    public final Repository syncHelper;
    public SyncWorker(Context context, WorkerParameters params) {
        super(context, params);
        syncHelper = new Repository(context);
    }

    @Override
    public final Result doWork() {
        // The tasks run one after another on the worker's own thread, so success is reported only
        // once every table has been read and its uploads handed to Firestore; a task that throws
        // fails the work.
        new SyncTask(syncHelper, 3).run();
        new SyncTask(syncHelper, 1).run();
        new SyncTask(syncHelper, 2).run();
        new SyncTask(syncHelper, 0).run();
        return new Result.Success(Data.EMPTY);
    }
}
