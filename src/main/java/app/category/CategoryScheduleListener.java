package app.category;

public class CategoryScheduleListener {
}
