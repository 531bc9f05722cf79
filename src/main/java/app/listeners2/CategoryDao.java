package app.listeners2;

public class CategoryDao {
}
