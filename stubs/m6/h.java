// Stand-in for Firebase Firestore's DocumentKey (a slash-separated document path).
package m6;

public class h implements Comparable<h> {
    public final String path;

    public h(String path) {
        this.path = path;
    }

    public String id() {
        return this.path.substring(this.path.lastIndexOf('/') + 1);
    }

    @Override
    public int compareTo(h other) {
        String[] mine = this.path.split("/");
        String[] theirs = other.path.split("/");
        for (int k = 0; k < mine.length && k < theirs.length; k++) {
            int result = mine[k].compareTo(theirs[k]);
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(mine.length, theirs.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && this.path.equals(((h) other).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.path;
    }
}
