// Stand-in for DataStore's FileStorage (produceFile gives the file; preferences kept as their name/value map).
package androidx.datastore.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class FileStorage {
    public final c1.d_2 produceFile;

    public FileStorage(c1.d_2 produceFile) {
        this.produceFile = produceFile;
    }

    /**
     * Reads a Java-serialized name/value HashMap rather than using a Serializer; a missing file
     * gives empty preferences.
     */
    public Object read() throws Exception {
        File file = produceFile.file();
        MutablePreferences preferences = new MutablePreferences();
        if (file.exists()) {
            try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(file))) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) input.readObject()).entrySet()) {
                    preferences.preferencesMap.put(new Preferences.Key((String) entry.getKey()), entry.getValue());
                }
            }
        }
        return preferences;
    }

    public void write(Object data) throws IOException {
        File file = produceFile.file();
        File scratch = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        HashMap<String, Object> values = new HashMap<>();
        for (Map.Entry<Preferences.Key, Object> entry : ((MutablePreferences) data).preferencesMap.entrySet()) {
            values.put(entry.getKey().name, entry.getValue());
        }
        // No file sync before the rename here; DataStore syncs the scratch file first.
        try (ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(scratch))) {
            output.writeObject(values);
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + ". This likely means that there are multiple instances of DataStore for this file.");
        }
    }
}
