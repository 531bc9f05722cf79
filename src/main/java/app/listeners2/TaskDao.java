package app.listeners2;

public class TaskDao {
}
