// Stand-in for Firestore's TargetMetadataProvider (the sync engine's remote keys of a target).
package persistence;

public interface KeyProvider {
}
