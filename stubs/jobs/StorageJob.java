// Stand-in for Firebase's heartbeat storage jobs (kind 1 records the date the global heartbeat was sent).
package jobs;

import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;

public class StorageJob implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public StorageJob(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                HeartBeatInfoStorage storage = (HeartBeatInfoStorage) target;
                synchronized (storage) {
                    storage.sentDates.put(HeartBeatInfoStorage.GLOBAL_KEY, (String) value);
                }
                break;
            }
            default:
                break;
        }
    }
}
