// Stand-in for Firebase Firestore's TargetCache (kept in memory).
package com.google.firebase.firestore.local;

import collections.KeySet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import model.Version;

public class TargetCache {
    public final HashMap<Integer, TargetData> targets = new HashMap<>();
    public final HashMap<Integer, Set<Object>> matchingKeys = new HashMap<>();
    public Version lastRemoteVersion = Version.NONE;

    public void removeKeys(KeySet keys, int targetId) {
        Set<Object> matching = matchingKeys.get(targetId);
        if (matching != null) {
            matching.removeAll(keys.keys);
        }
    }

    public void addKeys(KeySet keys, int targetId) {
        matchingKeys.computeIfAbsent(targetId, id -> new LinkedHashSet<>()).addAll(keys.keys);
    }

    public void save(TargetData target) {
        targets.put(target.targetId, target);
    }

    public Version lastVersion() {
        return lastRemoteVersion;
    }

    public void setLastVersion(Version version) {
        lastRemoteVersion = version;
    }
}
