package app.listeners;

public class SyncSuccessListener {
}
