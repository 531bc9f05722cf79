package app.listeners2;

public class TaskRecord {
}
