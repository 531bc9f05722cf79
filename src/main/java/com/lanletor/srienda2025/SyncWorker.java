package com.lanletor.srienda2025;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.listeners2.Repository;
import app.listeners2.SyncTask;

import workresult.SuccessResult;
import workresult.WorkData;

public class SyncWorker extends Worker {
    public final Repository syncHelper;
    public SyncWorker(Context context, WorkerParameters params) {
        super(context, params);
        syncHelper = new Repository(context);
    }

    @Override
    public final SuccessResult f() {
        // Each task runs on its own thread and none is awaited. The result returns right after
        // starting them, and they may finish in any order.
        new Thread(new SyncTask(syncHelper, 3)).start();
        new Thread(new SyncTask(syncHelper, 1)).start();
        new Thread(new SyncTask(syncHelper, 2)).start();
        new Thread(new SyncTask(syncHelper, 0)).start();
        return new SuccessResult(WorkData.EMPTY);
    }
}
