/*
 * Mutable holder for one task's text, status, category and due time.
 */
package app.schedule;

public final class TaskItem {
    public String title;
    public String description;
    public String status;
    public String category;
    public long dueTime;
}
