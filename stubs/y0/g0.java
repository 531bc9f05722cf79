// Stand-in for DataStore's FileStorage (a produces the file; preferences kept as their name/value map).
package y0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class g0 {
    public final c1.d_2 a;

    public g0(c1.d_2 a) {
        this.a = a;
    }

    public Object read() throws Exception {
        File file = a.file();
        c1.b_2 preferences = new c1.b_2();
        if (file.exists()) {
            try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(file))) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) input.readObject()).entrySet()) {
                    preferences.values.put(new c1.e_2((String) entry.getKey()), entry.getValue());
                }
            }
        }
        return preferences;
    }

    public void write(Object data) throws IOException {
        File file = a.file();
        File scratch = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        HashMap<String, Object> values = new HashMap<>();
        for (Map.Entry<c1.e_2, Object> entry : ((c1.b_2) data).values.entrySet()) {
            values.put(entry.getKey().name, entry.getValue());
        }
        try (ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(scratch))) {
            output.writeObject(values);
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + ". This likely means that there are multiple instances of DataStore for this file.");
        }
    }
}
