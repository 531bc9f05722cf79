// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver (the skip-file operations, reported through its diagnostics).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.wrapper.TaggedWrapper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"androidx.profileinstaller.action.SKIP_FILE".equals(intent.getAction())) {
            return;
        }
        String operation = intent.getStringExtra("EXTRA_SKIP_FILE_OPERATION");
        File skipFile = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        TaggedWrapper diagnostics = new TaggedWrapper(this, 9);
        if ("WRITE_SKIP_FILE".equals(operation)) {
            try (DataOutputStream output = new DataOutputStream(new FileOutputStream(skipFile))) {
                output.writeLong(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
                diagnostics.onResult(10, null);
            } catch (IOException | PackageManager.NameNotFoundException e) {
                diagnostics.onResult(7, e);
            }
        } else if ("DELETE_SKIP_FILE".equals(operation)) {
            skipFile.delete();
            diagnostics.onResult(11, null);
        }
    }
}
