package app.listeners2;

public class ScheduleDao {
}
