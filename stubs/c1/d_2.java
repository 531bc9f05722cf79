// Stand-in for DataStore Preferences' file producer wrappers by kind (0: checks the preferences_pb extension).
package c1;

public class d_2 {
    public final a1.a_2 producer;
    public final int kind;

    public d_2(a1.a_2 producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    public java.io.File file() {
        java.io.File file = producer.file();
        if (!file.getName().endsWith(".preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
