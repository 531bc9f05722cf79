package app.listeners2;

public class UserDao {
}
